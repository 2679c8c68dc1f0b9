package Util;

import javax.swing.table.DefaultTableCellRenderer;

// RENDER DE LAS CELDAS DE LA TABLA DE VENTAS
public class RenderMoroso extends DefaultTableCellRenderer {
}
