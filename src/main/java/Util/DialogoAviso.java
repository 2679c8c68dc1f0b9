/*
 * Shows a message with SI and NO buttons and records which one ended the dialog. The caller
 * constructs it, makes it visible, and then reads getReturnStatus. With modal true,
 * setVisible(true) blocks until a button or the window close hides the dialog, so the status is
 * final when it returns. Both buttons and the F11 key end in doClose, which stores the status
 * before hiding and disposing the window.
 */
package Util;

import java.awt.event.KeyEvent;

// PREGUNTA MODAL SI / NO: getReturnStatus() ES RET_OK (1) CON SI, RET_CANCEL (0) CON NO O AL CERRAR
public class DialogoAviso extends javax.swing.JDialog {

    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;

    /**
     * Starts as cancel because closing the window goes through DISPOSE_ON_CLOSE rather than
     * doClose, so this initial value is what a close reports.
     */
    private int returnStatus = RET_CANCEL;

    public DialogoAviso(java.awt.Window parent, boolean modal, String mensaje) {
        // With modal false the dialog is MODELESS, so setVisible(true) returns at once and
        // getReturnStatus reads RET_CANCEL until a button is pressed.
        super(parent, modal ? DEFAULT_MODALITY_TYPE : ModalityType.MODELESS);
        // Components must exist before lblMensaje.setText is called. pack runs after it so the
        // window fits the message, and centring comes last so it uses the final size.
        initComponents();
        lblMensaje.setText(mensaje);
        pack();
        setLocationRelativeTo(parent);
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        lblMensaje = new javax.swing.JLabel();
        btnSi = new javax.swing.JButton();
        btnNo = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("AVISO");
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        // Style 1 is Font.BOLD.
        lblMensaje.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lblMensaje.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        btnSi.setText("SI");
        btnSi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSiActionPerformed(evt);
            }
        });
        // Key events go to the focused component, usually a button, so each button also forwards
        // them to formKeyPressed.
        btnSi.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        btnNo.setText("NO");
        btnNo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnNoActionPerformed(evt);
            }
        });
        btnNo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The message area is at least 320 pixels wide and can grow; the buttons keep 90 pixels
        // each with a 30 pixel gap between them.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lblMensaje, javax.swing.GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(btnSi, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(btnNo, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(lblMensaje, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btnSi)
                    .addComponent(btnNo))
                .addContainerGap(20, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void btnSiActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSiActionPerformed
        doClose(RET_OK);
    }//GEN-LAST:event_btnSiActionPerformed

    private void btnNoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnNoActionPerformed
        doClose(RET_CANCEL);
    }//GEN-LAST:event_btnNoActionPerformed

    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        // Only F11 is handled: doClick fires btnNo's action listener, so the result is the same as
        // pressing NO. Other keys do nothing.
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnNo.doClick();
        }
    }//GEN-LAST:event_formKeyPressed

    private void doClose(int retStatus) {
        // The status is set before hiding, because hiding a modal dialog releases the caller's
        // setVisible(true), which then reads this value. dispose does not clear it, so
        // getReturnStatus still works afterwards.
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnNo;
    private javax.swing.JButton btnSi;
    private javax.swing.JLabel lblMensaje;
    // End of variables declaration//GEN-END:variables
}
