package Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import soporte.Soporte;

public class DialogoAvisoTest {

    @Test
    public void devuelveLaRespuesta() throws Exception {
        Thread t = Soporte.responder(null, "SI");
        DialogoAviso d = new DialogoAviso(null, true, "DESEA ANULAR?");
        d.show();
        t.join();
        assertEquals(1, d.getReturnStatus());
        assertTrue(Soporte.mensaje.contains("DESEA ANULAR?"));

        t = Soporte.responder(null, "NO");
        d = new DialogoAviso(null, true, "DESEA IMPRIMIR?");
        d.show();
        t.join();
        assertEquals(0, d.getReturnStatus());
    }
}
