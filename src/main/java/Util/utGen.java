/*
 * Converts amounts between doubles and text that uses a dot for thousands and a comma for
 * decimals, filters typed keys, and formats the current date and time. It also runs single SQL
 * statements on the local or the cloud connection, and hides or exports JTable columns.
 * ocultarColumna and exportarTablaAPDF work together through column width: a column shrunk to zero
 * width counts as hidden and is left out of the PDF. The class has no fields, so calls share no
 * state.
 */
package Util;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import jdbc.Conexion;

// UTILIDADES GENERALES: MONTOS, FECHAS, SQL SUELTO Y TABLAS
public class utGen {

    // 1234.5 -> "1.234,50"
    public String cambDecimal(double numero) {
        DecimalFormatSymbols s = new DecimalFormatSymbols();
        s.setGroupingSeparator('.');
        s.setDecimalSeparator(',');
        s.setMinusSign('-');
        // Always two decimals and a dot every three integer digits, so -1234.567 becomes
        // "-1.234,57".
        DecimalFormat f = new DecimalFormat("#,##0.00", s);
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(numero);
    }

    // "1.234,50" -> 1234.5 ("" o un texto que no es monto -> 0)
    public double cambNumero(String texto) {
        if (texto == null || texto.trim().isEmpty()) {
            return 0;
        }
        try {
            // Every dot is dropped as a thousands separator before the comma becomes the decimal
            // point, so "12,5" gives 12.5 and "12.5" gives 125.
            return Double.parseDouble(texto.trim().replace(".", "").replace(",", "."));
        } catch (NumberFormatException e) {
            System.out.println("MONTO NO VALIDO: " + texto);
            return 0;
        }
    }

    // REAGRUPA LOS MILES MIENTRAS SE ESCRIBE: "12345,5" -> "12.345,5"
    public String mascaraDecimal(String texto) {
        if (texto == null) {
            return "";
        }
        int coma = texto.indexOf(',');
        // Non-digits are stripped and leading zeros removed, though the lookahead keeps the last
        // digit: "0005" becomes "5" and "000" becomes "0".
        String entero = (coma < 0 ? texto : texto.substring(0, coma)).replaceAll("[^0-9]", "").replaceFirst("^0+(?=.)", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < entero.length(); i++) {
            // A dot goes before each digit that starts a group of three counted from the right:
            // for "12345", i=2 leaves 3 digits, giving "12.345".
            if (i > 0 && (entero.length() - i) % 3 == 0) {
                sb.append('.');
            }
            sb.append(entero.charAt(i));
        }
        if (coma >= 0) {
            // Only digits after the first comma are kept, with no limit on their count, so
            // "12,3,4" becomes "12,34".
            sb.append(',').append(texto.substring(coma + 1).replaceAll("[^0-9]", ""));
        }
        return sb.toString();
    }

    public void soloDecimales(KeyEvent evt) {
        char c = evt.getKeyChar();
        // Minus signs and dots are rejected too, so only unsigned amounts with a comma can be
        // typed.
        if (!Character.isDigit(c) && c != ',') {
            evt.consume();
        }
    }

    public void Alfanumerico(KeyEvent evt) {
        if (!Character.isLetterOrDigit(evt.getKeyChar())) {
            evt.consume();
        }
    }

    public String fechaActual() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    public String getHora() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    // "dd/MM/yyyy" -> Date (null si no es fecha)
    public Date stringData(String fecha) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
            // Strict parsing rejects impossible days, such as the 31st of February, instead of
            // rolling them into the next month; a null argument also lands in the catch and
            // returns null.
            f.setLenient(false);
            return f.parse(fecha.trim());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String trim(String texto) {
        return texto == null ? "" : texto.trim();
    }

    public String nombrePC() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            e.printStackTrace();
            String n = System.getenv("COMPUTERNAME");
            // Without a resolvable host name it falls back to COMPUTERNAME, then HOSTNAME, and
            // gives "" when neither is set.
            return n != null ? n : trim(System.getenv("HOSTNAME"));
        }
    }

    public void executeSQL(String sql) {
        executeSQLB(sql);
    }

    // TRUE SI LA SENTENCIA SE EJECUTO
    public boolean executeSQLB(String sql) {
        // Each call opens and closes its own connection; any failure, including not connecting, is
        // printed and reported as false.
        try (Connection c = Conexion.conectar(); Statement st = c.createStatement()) {
            st.execute(sql);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // LA MISMA SENTENCIA EN LA BASE DE LA NUBE
    public void executeSQLNUBE(String sql) {
        // Runs on the separate cloud connection, and failures are only printed, so callers cannot
        // tell whether it ran.
        try (Connection c = Conexion.conectarNube(); Statement st = c.createStatement()) {
            st.execute(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ocultarColumna(JTable tabla, int columna) {
        TableColumn c = tabla.getColumnModel().getColumn(columna);
        // The minimum must drop to 0 first, because TableColumn never lets the maximum fall below
        // the minimum.
        c.setMinWidth(0);
        c.setMaxWidth(0);
        c.setPreferredWidth(0);
        c.setWidth(0);
    }

    // GUARDA EN PDF EL TITULO Y LAS COLUMNAS VISIBLES Y FILAS DE LA TABLA COMO SE VEN
    public void exportarTablaAPDF(JTable tabla, Component padre, String titulo) {
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("GUARDAR PDF");
        // Characters other than letters, digits, space, underscore and hyphen are stripped from
        // the suggested name, so "Stock: autos" suggests "Stock autos.pdf".
        fc.setSelectedFile(new File(titulo.replaceAll("[^A-Za-z0-9 _-]", "").trim() + ".pdf"));
        if (fc.showSaveDialog(padre) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File archivo = fc.getSelectedFile();
        if (!archivo.getName().toLowerCase().endsWith(".pdf")) {
            archivo = new File(archivo.getPath() + ".pdf");
        }
        List<Integer> cols = new ArrayList<>();
        for (int i = 0; i < tabla.getColumnCount(); i++) {
            // Columns are read in view order, and only those wider than zero are exported; zero
            // width is how ocultarColumna hides a column.
            if (tabla.getColumnModel().getColumn(i).getWidth() > 0) {
                cols.add(i);
            }
        }
        // Seven or more visible columns switch the page to landscape A4, with 20-point margins on
        // each side.
        Document doc = new Document(cols.size() > 6 ? PageSize.A4.rotate() : PageSize.A4, 20, 20, 20, 20);
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            PdfWriter.getInstance(doc, out);
            doc.open();
            doc.add(new Paragraph(titulo, FontFactory.getFont(FontFactory.HELVETICA_BOLD, 14)));
            doc.add(new Paragraph(" "));
            // At least one column is requested even when every column is hidden, since the PDF
            // table cannot have zero columns.
            PdfPTable t = new PdfPTable(Math.max(cols.size(), 1));
            t.setWidthPercentage(100);
            Font cab = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 8);
            Font cel = FontFactory.getFont(FontFactory.HELVETICA, 8);
            for (int c : cols) {
                t.addCell(new Phrase(tabla.getColumnName(c), cab));
            }
            t.setHeaderRows(1);
            for (int f = 0; f < tabla.getRowCount(); f++) {
                for (int c : cols) {
                    // Rows are read through the JTable, so they come in the order currently shown,
                    // and null cells print as empty text.
                    Object v = tabla.getValueAt(f, c);
                    t.addCell(new Phrase(v == null ? "" : v.toString(), cel));
                }
            }
            doc.add(t);
            doc.close();
            JOptionPane.showMessageDialog(padre, "PDF GUARDADO EN: " + archivo.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(padre, "NO SE PUDO GUARDAR EL PDF: " + e.getMessage());
        }
    }
}
