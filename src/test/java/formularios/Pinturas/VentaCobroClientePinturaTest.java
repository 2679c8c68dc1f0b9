/*
 * Exercises the client payment form for paint sales in two ways: opening it by double-click from
 * the sales listing, and building it directly to check amount limits, a payment that completes the
 * sale, and permissions. Each payment goes through cobrar, which answers the resulting modal
 * message with OK, so Soporte.mensaje holds its text. Results are checked in the form's table, in
 * the listing and with SQL on ventapintura_cab and entrasale_pintura for sale 961002.
 */
package formularios.Pinturas;

import static soporte.Soporte.enEDT;
import static soporte.Soporte.OK;
import static soporte.Soporte.esperar;
import static org.junit.Assert.*;

import java.awt.Window;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.Test;
import soporte.Soporte;

// EL COBRO A UN CLIENTE: DESDE EL DOBLE CLIC DEL LISTADO Y SUS REGLAS
public class VentaCobroClientePinturaTest extends VentaBase {

    /**
     * Starts the dialog responder before the click so the message shown by btnCobrar is answered
     * and recorded. join then waits for it, up to the responder's 15 s limit.
     */
    static void cobrar(FormCobroClientePintura f, String monto) throws Exception {
        Thread r = Soporte.responder(null, OK);
        enEDT(() -> { ((JTextField) Soporte.campo(f, "txtMonto")).setText(monto); FormCobroClientePintura.btnCobrar.doClick(); });
        r.join();
    }

    @Test
    public void cobroDesdeElListado() throws Exception {
        abrir("1989");
        buscar2011();
        elegir("961002");
        // The helper thread fills these slots, and any slot stays null if it throws. The
        // assertions after clic(2) read them, so they rely on that call returning only after the
        // thread has finished.
        String[] vistos = new String[3];
        new Thread(() -> {
            FormCobroClientePintura f = esperar(FormCobroClientePintura.class);
            try {
                vistos[0] = ((JTextField) Soporte.campo(f, "txtNombre")).getText();
                vistos[1] = filas(Soporte.campo(f, "tabla"));
                cobrar(f, "50.000,00");
                vistos[2] = Soporte.mensaje;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after an exception, so the form is still closed.
            SwingUtilities.invokeLater(f::dispose);
        }).start();
        clic(2);
        assertEquals("VENT CLIENTE A", vistos[0]);
        assertEquals("961002|" + F + "|GUARANIES|200.000,00|0,00|200.000,00;", vistos[1]);
        assertEquals("COBRO REGISTRADO", vistos[2]);
        assertEquals("50000|0", Soporte.valor("SELECT vep_entrega||'|'||vep_pagadocredito FROM ventapintura_cab WHERE vep_codigo = 961002"));
        assertEquals("50000|1|1989|0", Soporte.valor("SELECT esp_monto||'|'||esp_moneda||'|'||esp_usuario||'|'||esp_borrado FROM entrasale_pintura WHERE esp_venta = 961002"));
        JTable t = c("tabla_cab");
        int f = nros().indexOf("961002");
        // Paying 50.000,00 of 200.000,00 leaves 150.000,00, and the sale stays PENDIENTE PAGO in
        // columns 14, 15 and 12.
        assertEquals("50.000,00|150.000,00|PENDIENTE PAGO", t.getValueAt(f, 14) + "|" + t.getValueAt(f, 15) + "|" + t.getValueAt(f, 12));
        // SIN ARGUMENTO EL USUARIO ES 0: NI PAGAR NI EL COBRO CON DOBLE CLIC
        enEDT(d::dispose);
        abrir();
        assertFalse(FormNewListadoVentaPintura.btnliquidarcredito.isEnabled());
        buscar2011();
        elegir("961002");
        clic(2);
        // No visible payment form may appear after the double click.
        for (Window w : Window.getWindows()) assertFalse(w instanceof FormCobroClientePintura && w.isShowing());
    }

    @Test
    public void pagoQueCompletaLaVentaYPermisos() throws Exception {
        FormCobroClientePintura[] f = new FormCobroClientePintura[1];
        enEDT(() -> { f[0] = new FormCobroClientePintura(null, true); f[0].Login(1989, true, null); FormCobroClientePintura.permisosusuario(1989); f[0].pasarcliente(A); });
        JTable t = Soporte.campo(f[0], "tabla");
        assertTrue(FormCobroClientePintura.btnCobrar.isEnabled());
        // An empty amount and 200.000,01, one cent above the 200.000,00 balance, get the same
        // rejection.
        for (String m : new String[]{"", "200.000,01"}) {
            cobrar(f[0], m);
            assertEquals("EL MONTO DEBE SER MAYOR A 0 Y NO MAYOR AL SALDO", Soporte.mensaje);
        }
        cobrar(f[0], "150.000,00");
        assertEquals("961002|" + F + "|GUARANIES|200.000,00|150.000,00|50.000,00;", filas(t));
        // 150.000 + 50.000 reaches the 200.000 total, so the row leaves the table and
        // pagadocredito becomes 1.
        cobrar(f[0], "50.000,00");
        assertEquals("COBRO REGISTRADO", Soporte.mensaje);
        assertEquals("", filas(t));
        assertEquals("200000|1", Soporte.valor("SELECT vep_entrega||'|'||vep_pagadocredito FROM ventapintura_cab WHERE vep_codigo = 961002"));
        assertEquals("2|200000", Soporte.valor("SELECT count(*)||'|'||sum(esp_monto) FROM entrasale_pintura WHERE esp_venta = 961002"));
        // btnCobrar is static, so the permissions of user 66 apply to the button that is checked
        // next.
        enEDT(() -> { f[0].dispose(); f[0] = new FormCobroClientePintura(null, true); FormCobroClientePintura.permisosusuario(66); });
        assertFalse(FormCobroClientePintura.btnCobrar.isEnabled());
        enEDT(f[0]::dispose);
    }
}
