/*
 * Records payments against a client's unpaid credit sales of paint. The caller opens the dialog
 * and then calls pasarcliente with a cedula. That shows the client's name and one row per pending
 * sale with its total, the amount handed over and the remaining balance, and selects the first
 * row. Cobrar checks that the typed amount is above zero and no more than the selected row's
 * balance. cobrar then adds it to the sale and writes a cash-movement row in one transaction, and
 * the list is reloaded. Login supplies the user number saved with each payment, and the static
 * permisosusuario can disable Cobrar.
 */
package formularios.Pinturas;

import Controler.DAOCliente_pintura;
import Model.Cliente_pinturaVO;
import Model.UsuarioVO;
import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.jTextFieldDouble;
import jdbc.Conexion;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// COBRO A UN CLIENTE DE PINTURAS: SUS VENTAS A CREDITO PENDIENTES; EL MONTO SE APLICA A LA VENTA ELEGIDA
public class FormCobroClientePintura extends JDialog implements InterfaceSeguridad {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    /**
     * Saved by cobrar as esp_usuario; stays 0 if Login is never called.
     */
    private int usuario = 0;
    /**
     * The trimmed cedula last passed to pasarcliente, reused to reload the list after each
     * payment.
     */
    private String cedula = "";

    public FormCobroClientePintura(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        modelo.setDataVector(null, new String[]{"NRO VENTA", "FECHA", "MONEDA", "TOTAL", "ENTREGADO", "SALDO"});
        tabla.setModel(modelo);
        setLocationRelativeTo(null);
    }

    @Override
    public void Login(int usuari, boolean login, UsuarioVO usua) {
        usuario = usuari;
    }

    // COMO EN EL LISTADO DE VENTAS: SOLO EL USUARIO 1989 REGISTRA COBROS
    public static void permisosusuario(int usuario) {
        if (usuario != 1989) {
            // btnCobrar is static, so this acts on the most recently built dialog and needs one to
            // exist. Nothing in this class enables the button again.
            btnCobrar.setEnabled(false);
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        txtCedula = new JTextField();
        txtNombre = new JTextField();
        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        jLabel2 = new JLabel();
        txtMonto = new jTextFieldDouble();
        btnCobrar = new JButton();
        btnSalir = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("COBRO DE VENTAS A CREDITO - PINTURAS");
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setText("CLIENTE:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 60, 22));

        txtCedula.setEditable(false);
        getContentPane().add(txtCedula, new AbsoluteConstraints(70, 10, 120, 22));

        txtNombre.setEditable(false);
        getContentPane().add(txtNombre, new AbsoluteConstraints(195, 10, 395, 22));

        tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 40, 580, 220));

        jLabel2.setText("MONTO A COBRAR:");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 272, 140, 24));

        txtMonto.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txtMonto.setHorizontalAlignment(JTextField.RIGHT);
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMontoKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMontoKeyReleased(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(150, 272, 150, 24));

        btnCobrar.setText("COBRAR");
        btnCobrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCobrarActionPerformed(evt);
            }
        });
        getContentPane().add(btnCobrar, new AbsoluteConstraints(380, 270, 100, 28));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(490, 270, 100, 28));

        setSize(new java.awt.Dimension(610, 345));
    }// </editor-fold>//GEN-END:initComponents

    private void txtMontoKeyReleased(KeyEvent evt) {
        // Only digit keys reformat the text through mascaraDecimal; other keys, such as Backspace,
        // leave it as typed.
        if (Character.isDigit(evt.getKeyChar())) {
            txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
        }
    }

    private void txtMontoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btnCobrar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        dispose();
    }

    private void btnCobrarActionPerformed(ActionEvent evt) {
        int fila = tabla.getSelectedRow();
        // Nothing is charged when the list is empty or the selection has been cleared.
        if (fila < 0) {
            JOptionPane.showMessageDialog(this, "SELECCIONE UNA VENTA");
            return;
        }
        double monto = ut.cambNumero(txtMonto.getText());
        // SE COBRA MAS DE 0 Y HASTA EL SALDO DE LA VENTA
        if (monto <= 0 || monto > ut.cambNumero(tabla.getValueAt(fila, 5).toString())) {
            JOptionPane.showMessageDialog(this, "EL MONTO DEBE SER MAYOR A 0 Y NO MAYOR AL SALDO");
            return;
        }
        int venta = Integer.parseInt(tabla.getValueAt(fila, 0).toString());
        if (cobrar(venta, monto)) {
            JOptionPane.showMessageDialog(this, "COBRO REGISTRADO");
            txtMonto.setText("");
            // Reloading reads the rows again from the database, so the balance updates and a sale
            // settled by this payment no longer appears.
            pasarcliente(cedula);
        } else {
            JOptionPane.showMessageDialog(this, "NO SE PUDO REGISTRAR EL COBRO");
        }
    }

    // SUMA EL MONTO A LA ENTREGA, MARCA PAGADA LA VENTA SI SU SALDO LLEGA A 0 Y ASIENTA EL DINERO EN entrasale_pintura
    private boolean cobrar(int venta, double monto) {
        // try-with-resources closes the connection on every path. Autocommit is turned off so the
        // update and the insert succeed or fail together.
        try (Connection con = Conexion.conectar()) {
            con.setAutoCommit(false);
            // Inside the CASE, vep_entrega still holds its value from before this update, which is
            // why the payment is subtracted again. With a total of 500000, a prior entrega of
            // 200000 and a payment of 300000, the result rounds to 0, which is <= 0, so the sale
            // is marked paid. Rounding to two decimals keeps tiny floating leftovers from leaving
            // a sale open.
            try (PreparedStatement up = con.prepareStatement("UPDATE ventapintura_cab SET vep_entrega = vep_entrega + ?,"
                    + " vep_pagadocredito = CASE WHEN round((vep_total - vep_entrega - ?)::numeric, 2) <= 0 THEN 1 ELSE 0 END WHERE vep_codigo = ?");
                    PreparedStatement in = con.prepareStatement("INSERT INTO entrasale_pintura (esp_venta, esp_monto, esp_moneda, esp_fecha, esp_usuario)"
                            + " SELECT vep_codigo, ?, vep_moneda, ?, ? FROM ventapintura_cab WHERE vep_codigo = ?")) {
                up.setDouble(1, monto);
                up.setDouble(2, monto);
                up.setInt(3, venta);
                up.executeUpdate();
                // INSERT ... SELECT copies the currency from the sale itself. If no sale has that
                // number, the update changes nothing, the insert adds no row, and the transaction
                // still commits.
                in.setDouble(1, monto);
                in.setString(2, ut.fechaActual());
                in.setInt(3, usuario);
                in.setInt(4, venta);
                in.executeUpdate();
                con.commit();
                return true;
            } catch (SQLException e) {
                // Rolling back both statements before rethrowing leaves the sale untouched when
                // either one fails; the outer catch then returns false.
                con.rollback();
                throw e;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    // EL CLIENTE Y SUS VENTAS A CREDITO PENDIENTES (NO ANULADAS) CON TOTAL, ENTREGADO Y SALDO
    public void pasarcliente(String ced) {
        // The cedula is trimmed here and the query compares it with trim(vep_cedula), so padding
        // on either side does not prevent a match.
        cedula = ut.trim(ced);
        Cliente_pinturaVO cli = new Cliente_pinturaVO();
        cli.setCli_cedula(cedula);
        txtCedula.setText(cedula);
        txtNombre.setText(ut.trim(DAOCliente_pintura.buscarClienteReducido(cli).getCli_nombre()));
        modelo.setRowCount(0);
        // Only sales with vep_tipo 1 that are not marked paid and not deleted are listed, lowest
        // sale number first.
        String sql = "SELECT vep_codigo, vep_fecha, vep_moneda, vep_total, vep_entrega FROM ventapintura_cab"
                + " WHERE trim(vep_cedula) = ? AND vep_tipo = 1 AND vep_pagadocredito = 0 AND vep_borrado = 0 ORDER BY vep_codigo";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, cedula);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    double total = rs.getDouble("vep_total");
                    double entrega = rs.getDouble("vep_entrega");
                    // A currency code of 2 shows as DOLARES and any other value as GUARANIES. The
                    // balance is computed here as total minus entregado rather than read from the
                    // database.
                    modelo.addRow(new String[]{rs.getString("vep_codigo"), rs.getString("vep_fecha"), rs.getInt("vep_moneda") == 2 ? "DOLARES" : "GUARANIES",
                        ut.cambDecimal(total), ut.cambDecimal(entrega), ut.cambDecimal(total - entrega)});
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "ERROR AL BUSCAR LAS VENTAS DEL CLIENTE: " + e.getMessage());
        }
        // Selecting row 0 lets Cobrar work without a click. On an empty list nothing is selected,
        // and Cobrar asks the user to pick a sale.
        if (modelo.getRowCount() > 0) {
            tabla.setRowSelectionInterval(0, 0);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static JButton btnCobrar;
    private JButton btnSalir;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JTable tabla;
    private JTextField txtCedula;
    private jTextFieldDouble txtMonto;
    private JTextField txtNombre;
    // End of variables declaration//GEN-END:variables
}
