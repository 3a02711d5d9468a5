import javax.swing.SwingUtilities;

public class jumpManMain implements constants {

    public static void main(String[] args) {
        // Arguments are an optional login user id and then an optional folder holding another
        // jumpManager.db, used for admins only; with none or more than two, both stay empty.
        String jumpTicket = "";
        String admin = "";

        switch (args.length) {
            case 1:
                jumpTicket = args[0];
                admin = "";
                break;
            case 2:
                jumpTicket = args[0];
                admin = args[1];
                break;
            default:
                break;
        }
        final String ticket = jumpTicket;
        final String user = admin;
        // The UI is built on the Swing event thread, and the user id is upper-cased first, as the
        // login dialog does.
        SwingUtilities.invokeLater(() -> new jumpManagerMainUI(ticket.toUpperCase(), user));
    }
}
