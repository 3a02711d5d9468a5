import javax.swing.SwingUtilities;

public class jumpManMain implements constants {

    public static void main(String[] args) {
        // Arguments are an optional ticket and then an optional admin user; with none or more than
        // two, both stay empty.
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
        // The UI is built on the Swing event thread, and the ticket is upper-cased first.
        SwingUtilities.invokeLater(() -> new jumpManagerMainUI(ticket.toUpperCase(), user));
    }
}
