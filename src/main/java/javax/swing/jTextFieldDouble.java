package javax.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Campo de montos: solo admite digitos y los separadores ('.' de miles y ',' de decimales).
 */
public class jTextFieldDouble extends JTextField {

    public jTextFieldDouble() {
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char c = e.getKeyChar();
                // Consuming the event drops the typed character, and '-' is not let through, so a
                // negative amount cannot be typed here.
                if (!Character.isDigit(c) && c != ',' && c != '.' && c != KeyEvent.VK_BACK_SPACE) {
                    e.consume();
                }
            }
        });
    }
}
