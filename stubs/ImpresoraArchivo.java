/*
 * SUSTITUTO DE LA IMPRESORA DE TICKETS (solo pruebas y comando de arranque, nunca en el jar).
 * En esta maquina no hay impresora: este javax.print.PrintServiceLookup, registrado en
 * META-INF/services/javax.print.PrintServiceLookup, ofrece una sola impresora con el nombre de
 * pancontrol.pc_implegalrecibo (DAOPanControl) que agrega cada documento que recibe al archivo de la
 * propiedad del sistema "impresora.archivo" (por defecto ${java.io.tmpdir}/impresora-ticket.txt).
 */
import Controler.DAOPanControl;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.File;
import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.MultiDocPrintService;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

public class ImpresoraArchivo extends PrintServiceLookup {

    public static File archivo() {
        return new File(System.getProperty("impresora.archivo", new File(System.getProperty("java.io.tmpdir"), "impresora-ticket.txt").getPath()));
    }

    @Override
    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        return getPrintServices();
    }

    @Override
    public PrintService[] getPrintServices() {
        String nombre = DAOPanControl.busca().getPc_implegalRecibo();
        return new PrintService[]{new Impresora(nombre == null ? "" : nombre.trim())};
    }

    @Override
    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
        return new MultiDocPrintService[0];
    }

    @Override
    public PrintService getDefaultPrintService() {
        return getPrintServices()[0];
    }

    static class Impresora implements PrintService {

        private final String nombre;

        Impresora(String nombre) {
            this.nombre = nombre;
        }

        public String getName() { return nombre; }
        public DocPrintJob createPrintJob() { return new Trabajo(this); }
        public void addPrintServiceAttributeListener(PrintServiceAttributeListener l) { }
        public void removePrintServiceAttributeListener(PrintServiceAttributeListener l) { }
        public PrintServiceAttributeSet getAttributes() { return new HashPrintServiceAttributeSet(); }
        public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) { return null; }
        public DocFlavor[] getSupportedDocFlavors() { return new DocFlavor[]{DocFlavor.BYTE_ARRAY.AUTOSENSE}; }
        /**
         * Answers true for every flavor although only BYTE_ARRAY.AUTOSENSE is listed; a real
         * service accepts only its listed flavors.
         */
        public boolean isDocFlavorSupported(DocFlavor flavor) { return true; }
        public Class<?>[] getSupportedAttributeCategories() { return new Class<?>[0]; }
        public boolean isAttributeCategorySupported(Class<? extends Attribute> category) { return false; }
        public Object getDefaultAttributeValue(Class<? extends Attribute> category) { return null; }
        public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) { return null; }
        public boolean isAttributeValueSupported(Attribute attrval, DocFlavor flavor, AttributeSet attributes) { return false; }
        public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) { return new HashAttributeSet(); }
        public ServiceUIFactory getServiceUIFactory() { return null; }
        public boolean equals(Object o) { return o instanceof Impresora && ((Impresora) o).nombre.equals(nombre); }
        public int hashCode() { return nombre.hashCode(); }
    }

    static class Trabajo implements DocPrintJob {

        private final Impresora impresora;

        Trabajo(Impresora impresora) {
            this.impresora = impresora;
        }

        public PrintService getPrintService() { return impresora; }
        public PrintJobAttributeSet getAttributes() { return new HashPrintJobAttributeSet(); }
        public void addPrintJobListener(PrintJobListener l) { }
        public void removePrintJobListener(PrintJobListener l) { }
        public void addPrintJobAttributeListener(PrintJobAttributeListener l, PrintJobAttributeSet a) { }
        public void removePrintJobAttributeListener(PrintJobAttributeListener l) { }

        // AGREGA EL DOCUMENTO (SUS BYTES) AL ARCHIVO
        public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
            // Appends the raw bytes and ignores the attributes, and since listeners are never
            // kept, no job events are sent, unlike a real print job.
            try (OutputStream out = new FileOutputStream(archivo(), true)) {
                out.write(doc.getStreamForBytes().readAllBytes());
            } catch (IOException e) {
                throw new PrintException(e);
            }
        }
    }
}
