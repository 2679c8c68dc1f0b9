/*
 * Shows the non-deleted paint expenses, optionally limited to a date range, with a Salir button
 * that F11 on the table also triggers. The table model is static and shared by every instance. The
 * constructor gives the model its columns and attaches it to the table. The static pasarGastos
 * then queries gasto_pintura together with type and user names and refills the model, so it should
 * be called after a dialog has been built.
 */
package formularios.Pinturas;

import Util.TableModel;
import Util.utGen;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import jdbc.Conexion;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// GASTOS DE PINTURAS (gasto_pintura) ENTRE LAS FECHAS QUE PASA EL LISTADO DE VENTAS
public class FormGastoPrintura extends JDialog {

    private static final utGen ut = new utGen();
    /**
     * Static so the static pasarGastos can fill it. All dialogs of this class show the same rows,
     * and building a new dialog calls setDataVector on the model again.
     */
    private static final TableModel modelo = new TableModel();

    public FormGastoPrintura(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        modelo.setDataVector(null, new String[]{"FECHA", "TIPO", "MONTO", "MONEDA", "USUARIO"});
        tabla.setModel(modelo);
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        btnSalir = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("GASTOS DE PINTURAS");
        getContentPane().setLayout(new AbsoluteLayout());

        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 10, 600, 300));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(510, 320, 100, 28));

        setSize(new java.awt.Dimension(630, 395));
    }// </editor-fold>//GEN-END:initComponents

    private void tablaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        dispose();
    }

    // LISTA LOS GASTOS NO BORRADOS ENTRE LAS DOS FECHAS (SIN FECHAS: TODOS)
    public static void pasarGastos(Date desde, Date hasta) {
        modelo.setRowCount(0);
        // The filter needs both dates; if either is null, every non-deleted expense is listed.
        boolean fechas = desde != null && hasta != null;
        // gp_fecha is day/month/year text, so to_date converts it both for the BETWEEN and for the
        // ordering; BETWEEN includes both ends. Sorting the raw text would order by day of month
        // first. The LEFT JOINs keep expenses whose type or user has no match, and gp_id breaks
        // ties within a day.
        String sql = "SELECT gp_fecha, t_descripcion, gp_monto, gp_moneda, us_login FROM gasto_pintura"
                + " LEFT JOIN tip_gasto_pintura ON t_codigo = gp_tipgasto LEFT JOIN usuario ON us_nro = gp_usuario WHERE gp_borrado = 0"
                + (fechas ? " AND to_date(gp_fecha, 'dd/MM/yyyy') BETWEEN ? AND ?" : "") + " ORDER BY to_date(gp_fecha, 'dd/MM/yyyy'), gp_id";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            // Parameters are bound only when the date clause was added, matching its two
            // placeholders.
            if (fechas) {
                // Converting to java.sql.Date binds a date value, so the BETWEEN compares whole
                // days.
                ps.setDate(1, new java.sql.Date(desde.getTime()));
                ps.setDate(2, new java.sql.Date(hasta.getTime()));
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // A currency code of 2 shows as DOLARES and any other value as GUARANIES; the
                    // type and login are passed through ut.trim.
                    modelo.addRow(new String[]{rs.getString("gp_fecha"), ut.trim(rs.getString("t_descripcion")), ut.cambDecimal(rs.getDouble("gp_monto")),
                        rs.getInt("gp_moneda") == 2 ? "DOLARES" : "GUARANIES", ut.trim(rs.getString("us_login"))});
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            // The parent is null because this static method has no dialog instance to attach the
            // message to.
            JOptionPane.showMessageDialog(null, "ERROR AL BUSCAR LOS GASTOS: " + e.getMessage());
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btnSalir;
    private JScrollPane jScrollPane1;
    private JTable tabla;
    // End of variables declaration//GEN-END:variables
}
