/*
 * Fills the compiled label report with one record per entry of the given list and shows the result
 * maximized in a report viewer window. The list is read through an anonymous data source that
 * walks it by index.
 */
package Util;

import java.awt.Dialog;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

// ETIQUETAS CON DESCRIPCION Y CODIGO DE BARRAS (REPORTE /reportes/codbarra.jasper)
public class RepCodbarra {

    // CADA FILA: {DESCRIPCION, CODIGO DE BARRAS, ""}
    public void runReport(final List<String[]> lista) throws JRException {
        URL master = this.getClass().getResource("/reportes/codbarra.jasper");
        // The report is loaded from the classpath, so a missing resource reaches the caller as a
        // JRException.
        if (master == null) {
            throw new JRException("NO SE ENCUENTRA EL REPORTE /reportes/codbarra.jasper");
        }
        JasperReport reporte = (JasperReport) JRLoader.loadObject(master);
        Map<String, Object> parametro = new HashMap<>();
        JRDataSource data = new JRDataSource() {
            // Starts before the first row because next() pre-increments: an empty list returns
            // false at once and the report has no records, while a list of two gives indexes 0 and
            // 1.
            int ind = -1;

            @Override
            public boolean next() throws JRException {
                return ++ind < lista.size();
            }

            @Override
            public Object getFieldValue(JRField jrf) throws JRException {
                if ("descripcion".equals(jrf.getName())) {
                    return lista.get(ind)[0];
                }
                if ("codigo".equals(jrf.getName())) {
                    return lista.get(ind)[1];
                }
                // The third element of each row is never read, and fields with any other name
                // receive null.
                return null;
            }
        };
        JasperPrint jasperPrint = JasperFillManager.fillReport(reporte, parametro, data);
        // Passing false keeps the application running when the viewer window is closed.
        JasperViewer jviewer = new JasperViewer(jasperPrint, false);
        jviewer.setTitle("EMPRESA DEMO");
        // Excluding the viewer from application modality lets it take input while a modal dialog
        // is open.
        jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        jviewer.setExtendedState(JasperViewer.MAXIMIZED_BOTH);
        jviewer.setVisible(true);
    }
}
