import javax.swing.SwingUtilities;

public class jumpManMain implements constants {

    public static void main(String[] args) {
        // Arguments are an optional login user id and then an optional folder holding another
        // jumpManager.db, used for admins only; with none or more than two, both stay empty.
        String userArg = "";
        String dbPathArg = "";

        switch (args.length) {
            case 1:
                userArg = args[0];
                dbPathArg = "";
                break;
            case 2:
                userArg = args[0];
                dbPathArg = args[1];
                break;
            default:
                break;
        }
        final String userName = userArg;
        final String dbPath = dbPathArg;
        // The UI is built on the Swing event thread, and the user id is upper-cased first, as the
        // login dialog does.
        SwingUtilities.invokeLater(() -> new jumpManagerMainUI(userName.toUpperCase(), dbPath));
    }
}
