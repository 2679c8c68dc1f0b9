/*
 * Shows a small form pre-filled with the details of one credit sale and prints them as a
 * promissory note through JasperReports. The caller first builds the dialog, then calls the static
 * pasar to copy values into the fields. Because the fields are static, pasar fills whichever
 * instance was built last and throws a NullPointerException if none has been built. The user may
 * edit any field. Imprimir then reads the fields as they stand, fills the compiled report with
 * them as parameters and opens it in a viewer. Salir, or F11 on the print button, closes the
 * dialog.
 */
package formularios.Pinturas;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// PAGARE DE UNA VENTA A CREDITO: LOS DATOS QUE PASA EL LISTADO SE PUEDEN CORREGIR ANTES DE IMPRIMIR (reportes/pagare.jasper)
public class EditarPagarePintura extends JDialog {

    public EditarPagarePintura(JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    // moneda: CODIGO 0 GUARANIES, 1 DOLARES, 2 REALES, 3 PESOS, 4 EUROS (COMO FormNewListadoVentaPintura.monedaString);
    // usu (QUIEN LO PIDE) NO FIGURA EN EL PAGARE
    public static void pasar(String fecha, String cedula, String cliente, String monto, String moneda, String nro, int usu) {
        txtFecha.setText(fecha);
        txtCedula.setText(cedula);
        txtCliente.setText(cliente);
        txtMonto.setText(monto);
        // The trimmed code is used directly as the combo index, so "1" selects DOLARES. Text that
        // is not an integer throws NumberFormatException, and an index outside 0 to 4 makes
        // setSelectedIndex throw IllegalArgumentException; in both cases the fields set above stay
        // filled and the number field is left unchanged.
        cmbMoneda.setSelectedIndex(Integer.parseInt(moneda.trim()));
        txtNro.setText(nro);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        txtNro = new JTextField();
        jLabel2 = new JLabel();
        txtFecha = new JTextField();
        jLabel3 = new JLabel();
        txtCedula = new JTextField();
        jLabel4 = new JLabel();
        txtCliente = new JTextField();
        jLabel5 = new JLabel();
        txtMonto = new JTextField();
        jLabel6 = new JLabel();
        cmbMoneda = new JComboBox<>();
        btnImprimir = new JButton();
        btnSalir = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("PAGARE");
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setText("NRO:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 80, 22));
        getContentPane().add(txtNro, new AbsoluteConstraints(90, 10, 120, 22));

        jLabel2.setText("FECHA:");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 40, 80, 22));
        getContentPane().add(txtFecha, new AbsoluteConstraints(90, 40, 120, 22));

        jLabel3.setText("CEDULA:");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 70, 80, 22));
        getContentPane().add(txtCedula, new AbsoluteConstraints(90, 70, 120, 22));

        jLabel4.setText("CLIENTE:");
        getContentPane().add(jLabel4, new AbsoluteConstraints(10, 100, 80, 22));
        getContentPane().add(txtCliente, new AbsoluteConstraints(90, 100, 300, 22));

        jLabel5.setText("MONTO:");
        getContentPane().add(jLabel5, new AbsoluteConstraints(10, 130, 80, 22));
        txtMonto.setHorizontalAlignment(JTextField.RIGHT);
        getContentPane().add(txtMonto, new AbsoluteConstraints(90, 130, 150, 22));

        jLabel6.setText("MONEDA:");
        getContentPane().add(jLabel6, new AbsoluteConstraints(10, 160, 80, 22));
        // The order of these labels is what turns the numeric currency code given to pasar into a
        // name, so inserting or reordering entries changes which currency each code picks.
        cmbMoneda.setModel(new DefaultComboBoxModel<>(new String[]{"GUARANIES", "DOLARES", "REALES", "PESOS", "EUROS"}));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(90, 160, 150, 22));

        btnImprimir.setText("IMPRIMIR");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        // While the print button has focus, only F11 is handled here, and it exits through Salir
        // rather than printing.
        btnImprimir.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(btnImprimir, new AbsoluteConstraints(180, 200, 100, 28));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(290, 200, 100, 28));

        setSize(new java.awt.Dimension(420, 280));
    }// </editor-fold>//GEN-END:initComponents

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        dispose();
    }

    // LLENA EL PAGARE CON LO QUE MUESTRAN LOS CAMPOS Y LO MUESTRA EN JasperViewer
    private void btnImprimirActionPerformed(ActionEvent evt) {
        try {
            // The compiled report is read from the classpath every time the button is pressed;
            // nothing is kept between prints.
            JasperReport reporte = (JasperReport) JRLoader.loadObject(getClass().getResource("/reportes/pagare.jasper"));
            Map<String, Object> par = new HashMap<>();
            // These keys must match the parameter names declared in the report. Each text value is
            // trimmed, so spaces typed around a field do not reach the note.
            par.put("NRO", txtNro.getText().trim());
            par.put("FECHA", txtFecha.getText().trim());
            par.put("CEDULA", txtCedula.getText().trim());
            par.put("CLIENTE", txtCliente.getText().trim());
            par.put("MONTO", txtMonto.getText().trim());
            // The report receives the currency's display name, such as DOLARES, not the numeric
            // code that pasar received.
            par.put("MONEDA", cmbMoneda.getSelectedItem().toString());
            // The empty data source supplies a single blank record, so the report is filled once
            // and every printed value comes from the parameter map.
            JasperPrint print = JasperFillManager.fillReport(reporte, par, new JREmptyDataSource());
            // The false flag keeps the whole application from exiting when the viewer is closed.
            JasperViewer visor = new JasperViewer(print, false);
            // LOS DIALOGOS MODALES QUE LO ABREN NO DEBEN BLOQUEAR EL VISOR
            visor.setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            visor.setVisible(true);
        } catch (JRException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "NO SE PUDO IMPRIMIR EL PAGARE: " + e.getMessage());
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btnImprimir;
    private JButton btnSalir;
    /**
     * These are static so the static pasar can reach them. All instances share these five text
     * fields and the combo, and each new dialog replaces them in initComponents.
     */
    private static JComboBox<String> cmbMoneda;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private static JTextField txtCedula;
    private static JTextField txtCliente;
    private static JTextField txtFecha;
    private static JTextField txtMonto;
    private static JTextField txtNro;
    // End of variables declaration//GEN-END:variables
}
