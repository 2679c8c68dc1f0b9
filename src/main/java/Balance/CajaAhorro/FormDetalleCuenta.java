/*
 * Read-only dialog that lists the movements of one savings account in a six-column table. The
 * constructor attaches the TableModel to the table, sets the headers and column widths, and
 * installs RenderGenerico. A caller then calls buscar with the account code and state. buscar
 * empties the model and refills it from caja_ahorro joined with empleado. Login only stores the
 * user data passed in through the security interface. F11 pressed on the client field, the table
 * or the button clicks the exit button, which disposes the dialog.
 */
package Balance.CajaAhorro;

import Model.UsuarioVO;
import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import jdbc.Conexion;

// DETALLE DE UNA CUENTA DE CAJA DE AHORRO: SUS MOVIMIENTOS DEL ESTADO DADO, SOLO PARA VER
public class FormDetalleCuenta extends javax.swing.JDialog implements InterfaceSeguridad {

    public FormDetalleCuenta(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        // Null data gives an empty model with these six headers. The columns must exist before the
        // width settings below, because getColumn(1) and getColumn(4) index into the column model
        // built from these headers.
        modelo.setDataVector(null, new String[]{"ID", "FECHA", "MONEDA", "MONTO", "OBSERVACION", "VENDEDOR"});
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setRowHeight(20);
        // Index 1 is FECHA, which holds date and time joined by a space and so needs more room.
        // Index 4 is OBSERVACION.
        tabla.getColumnModel().getColumn(1).setPreferredWidth(150);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(200);
        // Registered under Object.class, so it covers every column whose model reports no more
        // specific class.
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabelTitulo = new javax.swing.JLabel();
        jLabelCliente = new javax.swing.JLabel();
        txtCli = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("DETALLE DE CUENTA");

        jLabelTitulo.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        jLabelTitulo.setForeground(new java.awt.Color(0, 0, 153));
        jLabelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelTitulo.setText("DETALLE DE CUENTA DE CAJA DE AHORRO");

        jLabelCliente.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        jLabelCliente.setText("CLIENTE:");

        // Not editable but still focusable, so it can receive key presses and pass F11 on through
        // teclaPressed.
        txtCli.setEditable(false);
        txtCli.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        txtCli.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                teclaPressed(evt);
            }
        });

        tabla.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                teclaPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        btnSalir.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                teclaPressed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelTitulo, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabelCliente, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtCli))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btnSalir, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelTitulo)
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelCliente)
                    .addComponent(txtCli, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnSalir, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // pack sizes the dialog from the layout's preferred sizes: a 760-wide table area, 330
        // tall. setLocationRelativeTo(null) then centres the dialog on the screen.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        this.dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    private void teclaPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_teclaPressed
        // Only F11 acts, and other keys get the component's normal handling. doClick runs the same
        // listener as a mouse click, so keyboard and button exits share btnSalirActionPerformed.
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }//GEN-LAST:event_teclaPressed

    // LOS MOVIMIENTOS NO BORRADOS DE LA CUENTA EN ESE ESTADO (0 ACTIVOS, 1 EFECTIVIZADOS)
    public void buscar(String codigo, int estado) {
        // Rows are removed from the last index down, so each removal leaves the indices still to
        // be removed unchanged. With zero rows the loop does not run.
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
        // Movements with cah_borrado other than 0 are skipped. The join keeps only movements whose
        // cah_vendedor matches an emp_nro in empleado. Rows arrive in cah_codigo order, which is
        // the ID column.
        String sql = "SELECT cah_codigo, cah_moneda, cah_observacion, cah_monto, cah_fecha, cah_hora,"
                + " trim(emp_nombre) || ' ' || trim(emp_apelli) AS vendedor FROM caja_ahorro, empleado"
                + " WHERE emp_nro = cah_vendedor AND cah_borrado = 0 AND cah_codigocuenta = ? AND cah_estado = ? ORDER BY cah_codigo";
        // Each search opens its own connection, and it is closed together with the statement when
        // the block ends.
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            // codigo is trimmed and then parsed. Text that is not an integer, such as an empty
            // string, throws NumberFormatException. The catch below turns it into a message, and
            // the table stays empty because it was cleared above.
            ps.setInt(1, Integer.parseInt(codigo.trim()));
            ps.setInt(2, estado);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Every cell is built as a String. Currency code 1 shows GUARANIES and any
                    // other value shows DOLARES. The amount passes through ut.cambDecimal before
                    // display.
                    modelo.addRow(new String[]{rs.getInt("cah_codigo") + "",
                        rs.getString("cah_fecha") + " " + rs.getString("cah_hora"),
                        rs.getInt("cah_moneda") == 1 ? "GUARANIES" : "DOLARES",
                        ut.cambDecimal(rs.getDouble("cah_monto")),
                        rs.getString("cah_observacion"),
                        rs.getString("vendedor")});
                }
            }
        } catch (Exception e) {
            // Any failure, whether parsing or SQL, is printed and shown in a message dialog. Rows
            // added before the failure stay in the table.
            e.printStackTrace();
            javax.swing.JOptionPane.showMessageDialog(this, "ERROR AL BUSCAR LOS MOVIMIENTOS: " + e.getMessage());
        }
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
        this.us = usua;
    }

    /**
     * One model for the dialog's whole life. buscar empties and refills it instead of replacing
     * it, so the renderer and column widths set in the constructor are kept.
     */
    private final TableModel modelo = new TableModel();
    private final utGen ut = new utGen();
    private int usuario = 0;
    private UsuarioVO us;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabelCliente;
    private javax.swing.JLabel jLabelTitulo;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    /**
     * Public, and its text is never set in this class, so the client name shown comes from
     * outside.
     */
    public javax.swing.JTextField txtCli;
    // End of variables declaration//GEN-END:variables
}
