/*
 * Lets the user pick a vehicle from the productos table by chassis or description, and leaves the
 * chosen chassis in the public codigo field before disposing itself. Every change to the search
 * text reruns listar, which empties the shared table model, queries again with one condition per
 * typed word and selects the first row. Enter, a double click or SELECCIONAR then read the
 * selected row. SALIR, F11 or closing the window leave codigo empty.
 */
package View;

import Util.TableModel;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import jdbc.Conexion;

// BUSCA UN VEHICULO DE PRODUCTOS PARA LA SEÑA: DEJA SU CHASIS EN codigo ("" SI SE CIERRA SIN ELEGIR)
public class FBuscaVehiculosCambioSenia extends javax.swing.JDialog {

    /**
     * Empty until a row is chosen; a modal caller reads it after setVisible returns.
     */
    public String codigo = "";

    public FBuscaVehiculosCambioSenia(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The model is attached before its columns are defined, so setDataVector rebuilds the
        // table's columns and the widths below apply to them; getColumn would fail on a table with
        // no columns.
        tabla.setModel(modelo);
        // A null data array leaves the model with no rows and only the two column names.
        modelo.setDataVector(null, new String[]{"CHASIS", "DESCRIPCION"});
        // Column reordering is off, so view column 0 stays the chassis that is read when
        // selecting.
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setRowHeight(20);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(200);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(400);
        // The first listing runs with an empty search text, so the dialog opens showing all
        // vehicles.
        listar();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtBuscar = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnSeleccionar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("BUSCAR VEHICULO PARA SEÑA");

        jLabel1.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        jLabel1.setText("BUSCAR:");

        txtBuscar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // A document listener fires on every insertion or removal, pasted text included, so the
        // list follows the text without waiting for a key release.
        txtBuscar.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            public void insertUpdate(javax.swing.event.DocumentEvent evt) {
                txtBuscarChanged(evt);
            }
            public void removeUpdate(javax.swing.event.DocumentEvent evt) {
                txtBuscarChanged(evt);
            }
            public void changedUpdate(javax.swing.event.DocumentEvent evt) {
                txtBuscarChanged(evt);
            }
        });
        // The same key handler is attached to both the search field and the table, so Enter and
        // F11 work from either.
        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                teclaPressed(evt);
            }
        });

        tabla.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                teclaPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);

        btnSeleccionar.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSeleccionar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/add2.png"))); // NOI18N
        btnSeleccionar.setText("SELECCIONAR");
        btnSeleccionar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSeleccionarActionPerformed(evt);
            }
        });

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtBuscar))
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btnSeleccionar, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnSalir, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txtBuscar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btnSeleccionar, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnSalir, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // pack, then center on the screen rather than over the parent dialog.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void txtBuscarChanged(javax.swing.event.DocumentEvent evt) {//GEN-FIRST:event_txtBuscarChanged
        // Each change runs a full database query.
        listar();
    }//GEN-LAST:event_txtBuscarChanged

    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseClicked
        // Only the second click of a double click selects; the first click just moves the
        // selection.
        if (evt.getClickCount() == 2) {
            btnSeleccionar.doClick();
        }
    }//GEN-LAST:event_tablaMouseClicked

    private void teclaPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_teclaPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Consuming Enter keeps the table's own Enter binding from also moving the selection
            // to the next row.
            evt.consume();
            btnSeleccionar.doClick();
        } else if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }//GEN-LAST:event_teclaPressed

    private void btnSeleccionarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSeleccionarActionPerformed
        // With no selected row, as when the search found nothing, the button does nothing and the
        // dialog stays open.
        int r = tabla.getSelectedRow();
        if (r >= 0) {
            // Column 0 of the selected row holds pro_codori, which is trimmed before it is handed
            // back.
            codigo = tabla.getValueAt(r, 0).toString().trim();
            dispose();
        }
    }//GEN-LAST:event_btnSeleccionarActionPerformed

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        // Cleared so that a cancel always reports no vehicle.
        codigo = "";
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    // LOS VEHICULOS CUYO CHASIS O DESCRIPCION CONTIENE CADA PALABRA ESCRITA; QUEDA MARCADO EL PRIMERO
    private void listar() {
        // Rows are removed from the last to the first, so each removal leaves the indexes of the
        // remaining rows unchanged.
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
        // Splitting on whitespace turns "rojo nuevo" into two words. Empty text gives one empty
        // word, whose pattern "%%" matches any vehicle with a non-null chassis or description.
        String[] palabras = txtBuscar.getText().trim().split("\\s+");
        StringBuilder sql = new StringBuilder("SELECT pro_codori, pro_descri FROM productos WHERE true");
        for (int i = 0; i < palabras.length; i++) {
            // One condition per word, joined by AND, so every word must appear, ignoring case
            // through ILIKE, in the chassis or the description, in any order.
            sql.append(" AND (pro_codori ILIKE ? OR pro_descri ILIKE ?)");
        }
        sql.append(" ORDER BY pro_codori");
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql.toString())) {
            for (int i = 0; i < palabras.length; i++) {
                // Placeholders come in pairs per word: word i fills positions 2i+1 and 2i+2, so
                // for two words the order is 1, 2, then 3, 4.
                ps.setString(2 * i + 1, "%" + palabras[i] + "%");
                ps.setString(2 * i + 2, "%" + palabras[i] + "%");
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Each row keeps the two strings exactly as read, without trimming.
                    modelo.addRow(new String[]{rs.getString("pro_codori"), rs.getString("pro_descri")});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the table stays empty and the error message is shown.
            javax.swing.JOptionPane.showMessageDialog(this, "ERROR AL BUSCAR VEHICULOS: " + e.getMessage());
        }
        if (modelo.getRowCount() > 0) {
            // Selecting the first result lets Enter choose it without touching the table.
            tabla.setRowSelectionInterval(0, 0);
        }
    }

    /**
     * Created with the dialog and refilled by every listar call; TableModel makes its cells
     * read-only.
     */
    private final TableModel modelo = new TableModel();
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnSeleccionar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtBuscar;
    // End of variables declaration//GEN-END:variables
}
