package soporte;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import jdbc.Conexion;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Ayudas de las pruebas: SQL directo sobre las dos bases, respuesta a los dialogos modales y acceso a lo privado.
 */
public final class Soporte {

    /** El boton aceptar de JOptionPane en el idioma de la maquina. */
    public static final String OK = UIManager.getString("OptionPane.okButtonText");

    /** Texto del ultimo dialogo respondido (el mensaje del JOptionPane o los rotulos del dialogo). */
    public static volatile String mensaje;

    private Soporte() {
    }

    /**
     * Each call opens and closes its own connection to the local base.
     */
    public static void sql(String sql) throws Exception {
        try (Connection c = Conexion.conectar(); Statement st = c.createStatement()) {
            st.execute(sql);
        }
    }

    public static void sqlNube(String sql) throws Exception {
        try (Connection c = Conexion.conectarNube(); Statement st = c.createStatement()) {
            st.execute(sql);
        }
    }

    /** Primera columna de la primera fila, o null si no hay filas. */
    public static String valor(String sql) throws Exception {
        // Also returns null when the first column is SQL NULL.
        try (Connection c = Conexion.conectar(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    public static String valorNube(String sql) throws Exception {
        try (Connection c = Conexion.conectarNube(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Responde en segundo plano el proximo dialogo modal que se muestre: escribe el texto (si no es null) en su
     * primer campo y pulsa el boton con ese rotulo (boton null: el primero). Guarda su texto en mensaje.
     * Devuelve el hilo, para esperar con join().
     */
    public static Thread responder(String texto, String boton) {
        // Polls every 50 ms for up to 15 s. If no modal dialog with that button shows, the thread
        // ends without clicking and mensaje keeps its old value.
        Thread t = new Thread(() -> {
            long fin = System.currentTimeMillis() + 15000;
            while (System.currentTimeMillis() < fin) {
                for (Window w : Window.getWindows()) {
                    // Only modal dialogs are answered. Non-modal windows are skipped even if they
                    // have the button.
                    if (w instanceof Dialog && w.isShowing() && ((Dialog) w).isModal()) {
                        AbstractButton b = buscar(w, AbstractButton.class, boton);
                        if (b != null) {
                            JTextField campo = buscar(w, JTextField.class, null);
                            JOptionPane op = buscar(w, JOptionPane.class, null);
                            // mensaje is set before the click, so it can be read right after
                            // join().
                            mensaje = op != null ? String.valueOf(op.getMessage()) : textos(w);
                            try {
                                // The text field and the button are only touched on the Swing
                                // thread.
                                SwingUtilities.invokeAndWait(() -> {
                                    if (texto != null && campo != null) {
                                        campo.setText(texto);
                                    }
                                    b.doClick();
                                });
                            } catch (Exception e) {
                                // This only ends the daemon thread. The test sees no exception,
                                // only a dialog that stays open.
                                throw new RuntimeException(e);
                            }
                            return;
                        }
                    }
                }
                pausa(50);
            }
        });
        // Daemon, so a responder still waiting does not keep the JVM alive.
        t.setDaemon(true);
        t.start();
        return t;
    }

    /** Responde en orden varios dialogos: pares {texto o null, boton}. */
    public static Thread responder(String[]... respuestas) {
        // Each answer waits for the previous one to finish. An interrupted join drops the
        // remaining answers.
        Thread t = new Thread(() -> {
            for (String[] r : respuestas) {
                try {
                    responder(r[0], r[1]).join();
                    pausa(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    /**
     * Depth-first. Every label is followed by a space, e.g. "A B ".
     */
    private static String textos(Container raiz) {
        StringBuilder sb = new StringBuilder();
        for (Component c : raiz.getComponents()) {
            if (c instanceof JLabel) {
                sb.append(((JLabel) c).getText()).append(' ');
            } else if (c instanceof Container) {
                sb.append(textos((Container) c));
            }
        }
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Component> T buscar(Container raiz, Class<T> tipo, String texto) {
        for (Component c : raiz.getComponents()) {
            // With text, only an AbstractButton whose text is equal matches. Null text matches the
            // first component of the type, in depth-first order.
            if (tipo.isInstance(c) && (texto == null || (c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText())))) {
                return (T) c;
            }
            if (c instanceof Container) {
                T t = buscar((Container) c, tipo, texto);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Lee un campo (privado o no) del objeto, o estatico si obj es una Class. */
    @SuppressWarnings("unchecked")
    public static <T> T campo(Object obj, String nombre) throws Exception {
        Class<?> c = obj instanceof Class ? (Class<?>) obj : obj.getClass();
        // getDeclaredField only sees fields declared on that exact class, so an inherited field
        // throws NoSuchFieldException.
        Field f = c.getDeclaredField(nombre);
        f.setAccessible(true);
        return (T) f.get(obj instanceof Class ? null : obj);
    }

    /** Llama un metodo (privado o no) por su nombre y su numero de argumentos. */
    public static Object llamar(Object obj, String metodo, Object... args) throws Exception {
        Class<?> c = obj instanceof Class ? (Class<?>) obj : obj.getClass();
        for (Method m : c.getDeclaredMethods()) {
            // The first declared method with that name and argument count wins. Inherited methods
            // are not searched.
            if (m.getName().equals(metodo) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(obj instanceof Class ? null : obj, args);
            }
        }
        throw new NoSuchMethodException(metodo);
    }

    public interface Accion {
        void correr() throws Exception;
    }

    /** Corre en el hilo de Swing, espera y relanza lo que la accion lance. */
    public static void enEDT(Accion a) throws Exception {
        // Checked and runtime exceptions are rethrown as they are. An Error such as AssertionError
        // reaches the caller wrapped in InvocationTargetException by invokeAndWait.
        Exception[] e = {null};
        // invokeAndWait throws if called from the Swing thread itself, so this must run on another
        // thread.
        SwingUtilities.invokeAndWait(() -> {
            try {
                a.correr();
            } catch (Exception x) {
                e[0] = x;
            }
        });
        if (e[0] != null) {
            throw e[0];
        }
    }

    /** La primera ventana de ese tipo que se muestre (15 s a lo sumo). */
    public static <T extends Window> T esperar(Class<T> tipo) {
        for (long fin = System.currentTimeMillis() + 15000; System.currentTimeMillis() < fin; pausa(50)) {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    return tipo.cast(w);
                }
            }
        }
        throw new AssertionError("NO SE ABRIO " + tipo.getSimpleName());
    }

    /** Los textos del reporte que muestra el JasperViewer abierto, separados por '|'; cierra el visor. */
    public static String visor() throws Exception {
        JasperViewer v = esperar(JasperViewer.class);
        // Depends on the private field names "viewer" and "viewerContext" of the JasperReports
        // classes.
        JRViewer jv = campo(v, "viewer");
        StringBuilder sb = new StringBuilder();
        for (JRPrintPage p : ((JRViewerController) campo(jv, "viewerContext")).getJasperPrint().getPages()) {
            for (JRPrintElement e : p.getElements()) {
                if (e instanceof JRPrintText) {
                    // Texts of every page in order, each followed by '|'.
                    sb.append(((JRPrintText) e).getFullText()).append('|');
                }
            }
        }
        SwingUtilities.invokeAndWait(v::dispose);
        return sb.toString();
    }

    public static void pausa(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
