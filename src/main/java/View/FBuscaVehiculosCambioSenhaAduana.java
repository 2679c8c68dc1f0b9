/*
 * A dialog where the user types the chassis of a vehicle that is not in stock. ACEPTAR stores the
 * trimmed text in the public codigo field and closes, while SALIR, F11 or the window's close
 * button leave codigo empty. Enter in the field acts as ACEPTAR. When the dialog is opened modal,
 * the caller can read codigo as soon as setVisible returns, since both paths dispose the dialog.
 */
package View;

import java.awt.event.KeyEvent;

// SEÑA DE UN VEHICULO EN ADUANA (NO ESTA EN STOCK): SE ESCRIBE SU CHASIS, QUE QUEDA EN codigo ("" SI SE CIERRA)
public class FBuscaVehiculosCambioSenhaAduana extends javax.swing.JDialog {

    /**
     * Starts empty and is only set by ACEPTAR, so closing the window with its close button also
     * leaves "".
     */
    public String codigo = "";

    public FBuscaVehiculosCambioSenhaAduana(javax.swing.JDialog parent, boolean modal) {
        // The owner is another dialog; modal decides whether setVisible blocks the caller until
        // this dialog is disposed.
        super(parent, modal);
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtChasis = new javax.swing.JTextField();
        btnAceptar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("SEÑA DE VEHICULO EN ADUANA");

        jLabel1.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        jLabel1.setText("CHASIS:");

        txtChasis.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        txtChasis.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtChasisKeyPressed(evt);
            }
        });

        btnAceptar.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Both button icons are read from /graficos on the classpath while the dialog is being
        // built.
        btnAceptar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Save.png"))); // NOI18N
        btnAceptar.setText("ACEPTAR");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAceptarActionPerformed(evt);
            }
        });

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        // The F11 in the label matches the key handled in the chassis field; the button itself has
        // no key binding.
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The chassis field stretches with the window, while the two 130-pixel buttons stay pinned
        // to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtChasis, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btnAceptar, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btnSalir, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically, the label and field share a baseline, followed by an 18-pixel gap and then
        // buttons 41 pixels high.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txtChasis, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btnAceptar, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnSalir, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // pack sizes the window from the layout before setLocationRelativeTo(null) centers it on
        // the screen rather than over the parent.
        pack();
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void txtChasisKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtChasisKeyPressed
        // Key presses only arrive while the chassis field has focus, so Enter and F11 work from
        // there alone.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // doClick runs the same handler as a mouse click, so the empty-text check applies to
            // Enter too.
            btnAceptar.doClick();
        } else if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }//GEN-LAST:event_txtChasisKeyPressed

    private void btnAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnAceptarActionPerformed
        // Blank or space-only text is ignored, and the dialog stays open.
        if (txtChasis.getText().trim().length() > 0) {
            codigo = txtChasis.getText().trim();
            dispose();
        }
    }//GEN-LAST:event_btnAceptarActionPerformed

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        // Cleared so that a cancel always reports no chassis.
        codigo = "";
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JTextField txtChasis;
    // End of variables declaration//GEN-END:variables
}
