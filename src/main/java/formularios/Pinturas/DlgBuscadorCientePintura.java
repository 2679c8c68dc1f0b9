/*
 * A dialog for picking a client from cliente_pintura. Every key release in the search field reruns
 * buscar, which replaces the rows with clients whose cedula or name contains the typed text. The
 * down arrow moves into the list, and Enter or a double click there calls elegir, which hands the
 * cedula and name to the window chosen through setOrigen and then closes. F11 or SALIR close
 * without choosing, and origen must be set before a row is chosen.
 */
package formularios.Pinturas;

import Util.TableModel;
import Util.utGen;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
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
import jdbc.Conexion;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// BUSCADOR DE CLIENTES DE PINTURAS: LA LISTA SE ACOTA MIENTRAS SE ESCRIBE; ENTER O DOBLE CLIC ELIGE
public class DlgBuscadorCientePintura extends JDialog {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    // QUIEN RECIBE EL CLIENTE: 2 = FormNewListadoVentaPintura
    private int origen;

    public DlgBuscadorCientePintura(JDialog parent, boolean modal, String titulo) {
        super(parent, modal);
        initComponents();
        // The title comes from the caller, since initComponents sets none.
        setTitle(titulo);
        // The columns are defined before the model is attached, so the table builds its columns
        // from it and the widths below can be set.
        modelo.setDataVector(null, new String[]{"CEDULA", "NOMBRE"});
        tabla.setModel(modelo);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(120);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(380);
        // The first search runs with empty text, so the dialog opens listing every client with a
        // non-null cedula or name.
        buscar();
        // Centers over the owning dialog, after initComponents has fixed the size.
        setLocationRelativeTo(parent);
    }

    public void setOrigen(int origen) {
        // elegir only acts on the value 2; this must be set before the user can choose.
        this.origen = origen;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        txtBuscar = new JTextField();
        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        btnSalir = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Positions are absolute pixels, and the window size is set explicitly at the end instead
        // of being packed.
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setText("CEDULA O NOMBRE:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 150, 22));

        txtBuscar.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtBuscarKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtBuscarKeyReleased(evt);
            }
        });
        getContentPane().add(txtBuscar, new AbsoluteConstraints(160, 10, 350, 22));

        tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 40, 500, 300));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(410, 350, 100, 28));

        setSize(new java.awt.Dimension(530, 425));
    }// </editor-fold>//GEN-END:initComponents

    private void txtBuscarKeyReleased(KeyEvent evt) {
        // Every released key in the field, even one that does not change the text, reruns the
        // query.
        buscar();
    }

    private void txtBuscarKeyPressed(KeyEvent evt) {
        // The down arrow only jumps into the list when it has at least one row, and then selects
        // the first row.
        if (evt.getKeyCode() == KeyEvent.VK_DOWN && tabla.getRowCount() > 0) {
            tabla.requestFocus();
            tabla.setRowSelectionInterval(0, 0);
        }
        botonGen(evt);
    }

    private void tablaMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            elegir();
        }
    }

    private void tablaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Consumed so the table's own Enter binding does not also move the selection down.
            evt.consume();
            elegir();
        }
        botonGen(evt);
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        dispose();
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    // CLIENTES CUYA CEDULA O NOMBRE CONTIENE LO ESCRITO
    private void buscar() {
        // setRowCount(0) drops every row in one step before the new results are added.
        modelo.setRowCount(0);
        String sql = "SELECT cli_cedula, cli_nombre FROM cliente_pintura WHERE cli_cedula ILIKE ? OR cli_nombre ILIKE ? ORDER BY cli_nombre";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            // The whole trimmed text forms one pattern, so "ana lopez" matches only where those
            // words appear together and in that order, in either column, ignoring case.
            String filtro = "%" + txtBuscar.getText().trim() + "%";
            ps.setString(1, filtro);
            ps.setString(2, filtro);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Values are trimmed and nulls become "", so elegir can call toString on any
                    // cell.
                    modelo.addRow(new String[]{ut.trim(rs.getString("cli_cedula")), ut.trim(rs.getString("cli_nombre"))});
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "ERROR AL BUSCAR CLIENTES: " + e.getMessage());
        }
    }

    // PASA EL CLIENTE ELEGIDO A QUIEN ABRIO EL BUSCADOR Y CIERRA
    private void elegir() {
        int fila = tabla.getSelectedRow();
        if (fila < 0) {
            return;
        }
        // With any other origen, including the default 0, the choice is dropped and the dialog
        // just closes.
        if (origen == 2) {
            // Calls the static buscaCliente of FormNewListadoVentaPintura, passing the cedula and
            // then the name from columns 0 and 1.
            FormNewListadoVentaPintura.buscaCliente(tabla.getValueAt(fila, 0).toString(), tabla.getValueAt(fila, 1).toString());
        }
        dispose();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btnSalir;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JTable tabla;
    private JTextField txtBuscar;
    // End of variables declaration//GEN-END:variables
}
