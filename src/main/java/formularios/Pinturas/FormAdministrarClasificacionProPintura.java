/*
 * Lists the paint product categories and adds new ones. On opening, the table model gets its two
 * columns and cargar fills it from the category DAO. Saving builds a new record whose code is the
 * current highest code plus one and whose name is the typed text, trimmed and upper-cased; on
 * success the list is reloaded. Enter and F5 in the name field save, and F11 closes the dialog.
 */
package formularios.Pinturas;

import Controler.DAOClasificacion_pintura;
import Model.Clasificacion_pinturaVO;
import Model.UsuarioVO;
import Util.InterfaceSeguridad;
import Util.TableModel;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// CATEGORIAS DE LOS PRODUCTOS PINTURAS: LISTADO Y ALTA (CODIGO = MAXIMO + 1)
public class FormAdministrarClasificacionProPintura extends JDialog implements InterfaceSeguridad {

    /**
     * One model serves the table for its whole lifetime. cargar empties and refills it rather than
     * replacing it, so the column widths set in the constructor stay in place.
     */
    private final TableModel modelo = new TableModel();
    /**
     * Set from Login, and 0 until Login is called.
     */
    private int usuario;

    public FormAdministrarClasificacionProPintura(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The columns must exist before the widths of columns 0 and 1 are set and before cargar
        // adds rows.
        modelo.setDataVector(null, new String[]{"CODIGO", "CATEGORIA"});
        tabla.setModel(modelo);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(350);
        cargar();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        txtNombre = new JTextField();
        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        btnGuardar = new JButton();
        btnSalir = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle("CATEGORIAS PRODUCTOS PINTURAS");
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Arial", Font.BOLD, 14)); // NOI18N
        jLabel1.setForeground(new Color(0, 0, 204));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("CATEGORIAS DE PRODUCTOS PINTURAS");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 460, 20));

        jLabel2.setText("NUEVA CATEGORIA:");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 40, 140, 20));

        txtNombre.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        txtNombre.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtNombreKeyPressed(evt);
            }
        });
        getContentPane().add(txtNombre, new AbsoluteConstraints(150, 40, 320, -1));

        jScrollPane1.setViewportView(tabla);

        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 70, 460, 230));

        btnGuardar.setIcon(new ImageIcon(getClass().getResource("/graficos/Save.png"))); // NOI18N
        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(160, 310, 150, 50));

        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(320, 310, 150, 50));

        setSize(new Dimension(495, 410));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void btnGuardarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnGuardarActionPerformed
        // Blank or all-space input saves nothing and only returns focus to the field.
        if (txtNombre.getText().trim().length() > 0) {
            Clasificacion_pinturaVO c = new Clasificacion_pinturaVO();
            // The code comes from DAOClasificacion_pintura.max(): if the highest existing code is
            // 7, the new category gets 8.
            c.setClp_id(DAOClasificacion_pintura.max() + 1);
            // Names are stored upper-cased, so "mate" is saved as MATE. No check for an existing
            // name is made here.
            c.setClp_nombre(txtNombre.getText().trim().toUpperCase());
            // The field is cleared and the list reloaded only when the insert succeeds; on failure
            // the typed name stays for another try.
            if (DAOClasificacion_pintura.insert(c)) {
                txtNombre.setText("");
                cargar();
            }
        }
        // Focus returns to the name field after every attempt, saved or not.
        txtNombre.requestFocus();
    }//GEN-LAST:event_btnGuardarActionPerformed

    private void btnSalirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    private void txtNombreKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtNombreKeyPressed
        // Enter and F5 both go through btnGuardar.doClick, so the same empty-name check and save
        // path run as with a mouse click.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }//GEN-LAST:event_txtNombreKeyPressed

    private void cargar() {
        // Clearing first keeps rows from piling up when cargar runs again after each save.
        modelo.setRowCount(0);
        for (Clasificacion_pinturaVO c : DAOClasificacion_pintura.listarClasificacion_pintura()) {
            // The numeric code is turned into text by concatenation, so each row is an array of
            // strings.
            modelo.addRow(new String[]{c.getClp_id() + "", c.getClp_nombre()});
        }
    }

    @Override
    public void Login(int usuari, boolean login, UsuarioVO usua) {
        usuario = usuari;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btnGuardar;
    private JButton btnSalir;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JScrollPane jScrollPane1;
    private JTable tabla;
    private JTextField txtNombre;
    // End of variables declaration//GEN-END:variables
}
