/*
 * Stand-in for the store map page the app's map screen opens (stubs/), on the "web" family:
 *   GET map/store.php?lang=<country code>  the stores of the server's state (name, address, phone, tax refund)
 * in a plain list; the country code the app sends is the page's language.
 */
package stubs.backend;

final class StoreMapPage {

    private StoreMapPage() {
    }

    static void register(BackendServer s) {
        s.route("map/*", ex -> {
            if (!ex.getRequestURI().getPath().endsWith("/map/store.php")) {
                BackendServer.send(ex, 404, "text/plain; charset=UTF-8", "not found");
                return;
            }
            String query = ex.getRequestURI().getRawQuery();
            String lang = query == null ? null : BackendServer.formField(query, "lang");
            StringBuilder page = new StringBuilder("<html lang=\"").append(escape(lang == null ? "" : lang))
                    .append("\"><body><h3>Trip PAY stores</h3><ul>");
            synchronized (s.state()) {
                for (State.Store st : s.state().stores) {
                    page.append("<li><b>").append(escape(st.storeName)).append("</b> ").append(escape(st.address))
                            .append(" (").append(escape(st.telNo)).append(')')
                            .append("1".equals(st.taxRefundStore) ? " tax refund" : "").append("</li>");
                }
            }
            BackendServer.send(ex, 200, "text/html; charset=UTF-8", page.append("</ul></body></html>").toString());
        });
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
