/*
 * Lets the user search paint products by code or description and pick one. Each key released in
 * the search field reruns the DAO query with the trimmed text and rebuilds the table. Enter in the
 * search field jumps to the first result. Enter or a double-click on a row hands that row's code
 * to AdministrarProductosPinturas.pasarID and closes the dialog. F11 from the search field or the
 * table closes it without choosing.
 */
package formularios.Pinturas;

import Controler.DAOProductos_pintura;
import Model.Productos_pinturaVO;
import Util.TableModel;
import Util.utGen;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// BUSCADOR DE PRODUCTOS PINTURAS: EL ELEGIDO PASA A AdministrarProductosPinturas.pasarID
public class FormBuscadorPinturas extends JDialog {

    /**
     * Used in cargar to turn each product's stock value into display text.
     */
    private static final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();

    public FormBuscadorPinturas(Frame parent, boolean modal, int param1, int param2) {
        super(parent, modal);
        initComponents();
        // The columns are set before the widths below and before the first cargar, which shows the
        // DAO's result for an empty search term when the dialog opens.
        modelo.setDataVector(null, new String[]{"CODIGO", "DESCRIPCION", "STOCK"});
        tabla.setModel(modelo);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(150);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(400);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(100);
        cargar();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        txtBuscar = new JTextField();
        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        btnSalir = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("BUSCADOR DE PRODUCTOS PINTURAS");
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Arial", Font.BOLD, 14)); // NOI18N
        jLabel1.setForeground(new Color(0, 0, 204));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("BUSCAR PRODUCTOS PINTURAS");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 680, 20));

        jLabel2.setText("CODIGO O DESCRIPCION:");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 40, 170, 20));

        txtBuscar.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtBuscar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtBuscarKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                txtBuscarKeyReleased(evt);
            }
        });
        getContentPane().add(txtBuscar, new AbsoluteConstraints(180, 40, 510, -1));

        // With single selection, getSelectedRow names the one row that elegir will pass on.
        tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tabla.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaMouseClicked(evt);
            }
        });
        tabla.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);

        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 70, 680, 300));

        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(540, 380, 150, 50));

        setSize(new Dimension(715, 480));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void btnSalirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    private void txtBuscarKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtBuscarKeyReleased
        // Any key released in the field, not only characters, reruns the query and rebuilds the
        // table.
        cargar();
    }//GEN-LAST:event_txtBuscarKeyReleased

    private void txtBuscarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtBuscarKeyPressed
        // The row-count check keeps setRowSelectionInterval from throwing on an empty table when
        // nothing matches.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && tabla.getRowCount() > 0) {
            tabla.setRowSelectionInterval(0, 0);
            tabla.requestFocus();
        }
        // F11 is checked after the Enter handling, so either key works from the search field.
        botonGen(evt);
    }//GEN-LAST:event_txtBuscarKeyPressed

    private void tablaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tablaMouseClicked
        // A single click only selects a row; a double-click chooses it.
        if (evt.getClickCount() == 2) {
            elegir();
        }
    }//GEN-LAST:event_tablaMouseClicked

    private void tablaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_tablaKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Consuming Enter keeps JTable's built-in Enter binding, which moves the selection to
            // the next row, from running after this listener.
            evt.consume();
            elegir();
        }
        botonGen(evt);
    }//GEN-LAST:event_tablaKeyPressed

    private void cargar() {
        modelo.setRowCount(0);
        // The trimmed text is passed as is; how it matches codes or descriptions is decided by
        // DAOProductos_pintura.listar.
        List<Productos_pinturaVO> lista = DAOProductos_pintura.listar(txtBuscar.getText().trim());
        for (Productos_pinturaVO p : lista) {
            // Column 0 holds the code that elegir later hands back, so it must stay the first
            // column.
            modelo.addRow(new String[]{p.getPrp_codigo(), p.getPrp_descripcion(), ut.cambDecimal(p.getPrp_stock())});
        }
    }

    private void elegir() {
        int fila = tabla.getSelectedRow();
        // With no row selected, nothing is passed and the dialog stays open.
        if (fila >= 0) {
            // The caller receives the choice through this static method rather than a return
            // value, and the dialog closes right after.
            AdministrarProductosPinturas.pasarID(tabla.getValueAt(fila, 0).toString());
            dispose();
        }
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btnSalir;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JTable tabla;
    private JTextField txtBuscar;
    // End of variables declaration//GEN-END:variables
}
