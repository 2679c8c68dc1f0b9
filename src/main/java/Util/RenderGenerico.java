package Util;

import javax.swing.table.DefaultTableCellRenderer;

// RENDER COMUN DE LAS CELDAS DE LAS TABLAS
public class RenderGenerico extends DefaultTableCellRenderer {
}
