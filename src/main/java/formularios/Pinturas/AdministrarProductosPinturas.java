/*
 * Runs a modal Swing dialog that creates and edits paint products keyed by barcode and keeps their
 * deposit stock rows in step. On open, iniciar clears the form; a preset code, a search, or Enter
 * in the barcode field looks the product up through DAOProductos_pintura and either fills the form
 * or prepares a new entry. F6 switches to update mode, and F5 saves: in one CadConexion
 * transaction it inserts or updates the product and writes the matching movimiento_stock rows.
 * When stock is reduced below what the deposit holds, the shortfall is taken from showroom or
 * laboratory. The widgets and the fields stockActual, usuario, cerrarPasar and noHabilitarStock
 * are static, so the static helpers can drive the form from other dialogs.
 */
package formularios.Pinturas;

import Controler.DAOClasificacion_pintura;
import Controler.DAOMovimiento_stock;
import Controler.DAOPanControl;
import Controler.DAOProductos_pintura;

import Model.Clasificacion_pinturaVO;
import Model.Movimiento_stockVO;
import Model.PanControlVO;
import Model.Productos_pinturaVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.RepCodbarra;
import Util.utGen;

import com.toedter.components.JSpinField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.jTextFieldDouble;

import jdbc.CadConexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class AdministrarProductosPinturas extends JDialog implements InterfaceSeguridad{
/**
 * Product code loaded when the window opens. formWindowOpened passes it to pasarID when it is
 * non-empty, and the constructor clears it, so setCodigoProducto must be called after construction
 * and before the dialog is shown.
 */
private String codigoProducto= "";

    /**
     * Location codes written to and matched against ms_ubicacion. Updates first draw on DEPOSITO;
     * SHOWROOM covers a shortfall for sale products (tipo 0), and LABORATORIO covers it for
     * laboratory products (tipo 1).
     */
    private static final int DEPOSITO = 1;
    private static final int LABORATORIO = 2;
    private static final int SHOWROOM = 3;

public  String getCodigoProducto() {
		return codigoProducto;
	}
	/**
	 * Takes effect only if called before the window-opened event, because formWindowOpened reads
	 * the value once.
	 */
	public  void setCodigoProducto(String codigoProducto) {
		this.codigoProducto = codigoProducto;
	}
/**
 * Static loader used from outside the instance. It writes the code into the barcode field, then
 * looks the product up. A returned product code of 0 is treated as no match, which switches the
 * form into new-product mode. Otherwise every field is filled and the form is locked until F6 is
 * pressed. It uses the static addItemcategoria because a static method cannot call the instance
 * variant.
 */
public static void pasarID(String codigo){
    txtCodigoBarra.setText(codigo);
    Productos_pinturaVO producto = DAOProductos_pintura.buscaProductos_pintura(txtCodigoBarra.getText());
            if(producto.getPrp_cod()==0){
                // setEnable(true) also re-enables the barcode field. iniciarAgregar then clears
                // the other fields but leaves the typed barcode in place, so the new product is
                // saved under it.
                setEnable(true);
                btnModificar.setEnabled(false);
                iniciarAgregar();
            }else{
                setEnable(false);
                btnModificar.setEnabled(true);
                btnGuardar.setEnabled(false);
                txtCodigo.setText(producto.getPrp_cod()+"");
                txtDescripcion.setText(producto.getPrp_descripcion());
                txtStock.setText(ut.cambDecimal(producto.getPrp_stock()));
                // The stock as loaded. The update branch of btnGuardarActionPerformed subtracts it
                // from the edited stock to get the change it applies to the movement rows.
                stockActual = producto.getPrp_stock();
                txtStockminimo.setText(ut.cambDecimal(producto.getPrp_stockminimo()));
                txtCompra.setText(ut.cambDecimal(producto.getPrp_compra()));
                txtVenta1.setText(ut.cambDecimal(producto.getPrp_venta1()));
                txtVenta2.setText(ut.cambDecimal(producto.getPrp_venta2()));
                txtVenta3.setText(ut.cambDecimal(producto.getPrp_venta3()));
	txtObservacion.setText(producto.getPrp_observacion());
            // Estado, unidad and tipo are stored as combo positions. The saved integer is the item
            // index, so reordering the combo items changes what existing records mean.
            cmbEstado.setSelectedIndex(producto.getPrp_estado());
        // The category is chosen by its id, not its index. The combo is rebuilt and the entry
        // whose clp_id matches is selected.
        addItemcategoria(producto.getPrp_categoria());
            cmbUnidad.setSelectedIndex(producto.getPrp_unidad());
        txtCantUnidad.setText(ut.cambDecimal(producto.getPrp_cantunidad()));
            comboTipo.setSelectedIndex(producto.getPrp_tipo());
                // Leaves the barcode non-editable until iniciar sets it editable again, so a
                // loaded product cannot be re-keyed while its data is on screen.
                txtCodigoBarra.setEditable(false);
            }
}
/**
 * Builds the widgets, clears the preset code, and fills the category combo with code 0. That
 * selects the SELECCIONA placeholder unless a category has id 0.
 */
public AdministrarProductosPinturas(JDialog parent, boolean modal) {
super(parent, modal);
initComponents();
 codigoProducto ="";
			addItemClasificacion(0);
}
/**
 * Rebuilds the category combo: index 0 is the SELECCIONA placeholder, followed by one item per
 * category as "nombre - id". It selects the item whose id equals codigo, shifted by one for the
 * placeholder. Example: categories with ids 4, 7 and 9 and codigo 7 give mostrar 1, so index 2 is
 * selected. If ids repeat, the last match wins. With no match, or an empty list, the placeholder
 * stays selected.
 */
public void addItemClasificacion(int codigo){
    cmbCategoria.removeAllItems();
    cmbCategoria.addItem("SELECCIONA");
    List<Clasificacion_pinturaVO> lista = DAOClasificacion_pintura.listarClasificacion_pintura();
    int mostrar = -1;
	for (int i = 0; i < lista.size(); i++) {
	Clasificacion_pinturaVO c = lista.get(i);
        if(codigo==c.getClp_id()){
            mostrar = i;
        }
	// The " - id" suffix is not only for display. The save handler splits the text on " - " and
	// parses the second piece as the category id.
	cmbCategoria.addItem(c.getClp_nombre()+" - "+c.getClp_id());
	}
	if(mostrar>=0){
        cmbCategoria.setSelectedIndex(mostrar+1);
	}else{
	cmbCategoria.setSelectedIndex(0);
	}
}
/**
 * Static twin of addItemClasificacion with the same placeholder and selection rules, used by the
 * static pasarID.
 */
public static void addItemcategoria(int codigo){
    cmbCategoria.removeAllItems();
    cmbCategoria.addItem("SELECCIONA");
    List<Clasificacion_pinturaVO> lista = DAOClasificacion_pintura.listarClasificacion_pintura();
    int mostrar = -1;
	for (int i = 0; i < lista.size(); i++) {
	Clasificacion_pinturaVO c = lista.get(i);
        if(codigo==c.getClp_id()){
            mostrar = i;
        }
	cmbCategoria.addItem(c.getClp_nombre()+" - "+c.getClp_id());
	}
	if(mostrar>=0){
        cmbCategoria.setSelectedIndex(mostrar+1);
	}else{
	cmbCategoria.setSelectedIndex(0);
	}
}

/**
 * Generated layout. Every widget is placed with absolute coordinates, and each listener just
 * forwards to a handler method below. The static widget fields are reassigned here, so the most
 * recently built dialog owns them.
 */
@SuppressWarnings("unchecked")
// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
private void initComponents() {

jLabel1 = new JLabel();
jLabel2 = new JLabel();
txtCodigo = new JTextField();
jLabel3 = new JLabel();
txtCodigoBarra = new JTextField();
jLabel4 = new JLabel();
txtDescripcion = new JTextField();
jLabel5 = new JLabel();
txtStock = new JTextField();
jLabel6 = new JLabel();
txtStockminimo = new JTextField();
jLabel7 = new JLabel();
txtCompra = new JTextField();
jLabel8 = new JLabel();
txtVenta1 = new JTextField();
txtVenta2 = new JTextField();
btnSalir = new JButton();
btnGuardar = new JButton();
btnModificar = new JButton();
btnCancelar = new JButton();
jButton5 = new JButton();
jButton1 = new JButton();
jSpinField1 = new JSpinField();
jLabel10 = new JLabel();
jLabel12 = new JLabel();
jLabel13 = new JLabel();
cmbEstado = new JComboBox<>();
jScrollPane1 = new JScrollPane();
txtObservacion = new JTextArea();
jLabel14 = new JLabel();
txtVenta3 = new JTextField();
jLabel15 = new JLabel();
jButton2 = new JButton();
cmbCategoria = new JComboBox<>();
jLabel16 = new JLabel();
comboTipo = new JComboBox<>();
jLabel9 = new JLabel();
cmbUnidad = new JComboBox<>();
jLabel11 = new JLabel();
txtCantUnidad = new jTextFieldDouble();

// Closing disposes only this dialog. The JVM exits only under main, which adds its own listener.
setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
addWindowListener(new WindowAdapter() {
public void windowOpened(WindowEvent evt) {
formWindowOpened(evt);
}
});
// Dialog-level key listener, so the F-key shortcuts in botonGen also work when focus is on the
// dialog itself.
addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
formKeyPressed(evt);
}
});
getContentPane().setLayout(new AbsoluteLayout());

jLabel1.setFont(new Font("Arial", Font.BOLD, 14)); // NOI18N
jLabel1.setForeground(new Color(0, 0, 204));
jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
jLabel1.setText("INVENTARIO INICIAL - CARGA DE PRODUCTOS PINTURAS");
getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 690, 20));

jLabel2.setText("NRO INTERNO:");
getContentPane().add(jLabel2, new AbsoluteConstraints(380, 40, 110, 20));

// Always disabled. It shows either the next id preview (max + 1) or the loaded product id, and the
// save handler parses it as the product id.
txtCodigo.setFont(new Font("Tahoma", 0, 12));
txtCodigo.setHorizontalAlignment(JTextField.CENTER);
txtCodigo.setDisabledTextColor(new Color(0, 0, 0));
txtCodigo.setEnabled(false);
getContentPane().add(txtCodigo, new AbsoluteConstraints(490, 40, 190, -1));

jLabel3.setText("C\u00d3DIGO DE BARRA:");
getContentPane().add(jLabel3, new AbsoluteConstraints(10, 70, 120, 20));

txtCodigoBarra.setFont(new Font("Tahoma", 1, 14)); // NOI18N
txtCodigoBarra.setDisabledTextColor(new Color(0, 102, 0));
// The barcode field is uppercased twice over: on each typed character (keyTyped) and on focus
// loss, which also catches pasted text.
txtCodigoBarra.addFocusListener(new FocusAdapter() {
public void focusLost(FocusEvent evt) {
txtCodigoBarraFocusLost(evt);
}
});
txtCodigoBarra.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent evt) {
txtCodigoBarraActionPerformed(evt);
}
});
txtCodigoBarra.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
txtCodigoBarraKeyPressed(evt);
}
public void keyReleased(KeyEvent evt) {
txtCodigoBarraKeyReleased(evt);
}
public void keyTyped(KeyEvent evt) {
txtCodigoBarraKeyTyped(evt);
}
});
getContentPane().add(txtCodigoBarra, new AbsoluteConstraints(130, 70, 160, -1));

jLabel4.setText("DESCRIPCI\u00d3N:");
getContentPane().add(jLabel4, new AbsoluteConstraints(10, 100, 120, 20));

txtDescripcion.setFont(new Font("Tahoma", 0, 12));
txtDescripcion.setDisabledTextColor(new Color(0, 0, 0));
// Disabled until setEnable(true) runs, either for a new barcode or after F6.
txtDescripcion.setEnabled(false);
txtDescripcion.addFocusListener(new FocusAdapter() {
public void focusGained(FocusEvent evt) {
txtDescripcionFocusGained(evt);
}
});
txtDescripcion.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
txtDescripcionKeyPressed(evt);
}
});
getContentPane().add(txtDescripcion, new AbsoluteConstraints(130, 100, 550, -1));

jLabel5.setText("STOCK:");
getContentPane().add(jLabel5, new AbsoluteConstraints(10, 130, 120, 20));

// Not disabled here, but iniciar makes it non-editable. Stock can only be typed after
// setEnable(true) or modificar.
txtStock.setFont(new Font("Tahoma", 0, 12));
txtStock.setDisabledTextColor(new Color(0, 153, 0));
txtStock.addFocusListener(new FocusAdapter() {
public void focusGained(FocusEvent evt) {
txtStockFocusGained(evt);
}
public void focusLost(FocusEvent evt) {
txtStockFocusLost(evt);
}
});
txtStock.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
txtStockKeyPressed(evt);
}
public void keyReleased(KeyEvent evt) {
txtStockKeyReleased(evt);
}
public void keyTyped(KeyEvent evt) {
txtStockKeyTyped(evt);
}
});
getContentPane().add(txtStock, new AbsoluteConstraints(130, 130, 160, -1));

jLabel6.setText("STOCK MINIMO:");
getContentPane().add(jLabel6, new AbsoluteConstraints(10, 160, 120, 20));

txtStockminimo.setFont(new Font("Tahoma", 0, 12));
txtStockminimo.setDisabledTextColor(new Color(0, 0, 0));
txtStockminimo.setEnabled(false);
txtStockminimo.addFocusListener(new FocusAdapter() {
public void focusGained(FocusEvent evt) {
txtStockminimoFocusGained(evt);
}
public void focusLost(FocusEvent evt) {
txtStockminimoFocusLost(evt);
}
});
txtStockminimo.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent evt) {
txtStockminimoActionPerformed(evt);
}
});
txtStockminimo.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
txtStockminimoKeyPressed(evt);
}
public void keyReleased(KeyEvent evt) {
txtStockminimoKeyReleased(evt);
}
public void keyTyped(KeyEvent evt) {
txtStockminimoKeyTyped(evt);
}
});
getContentPane().add(txtStockminimo, new AbsoluteConstraints(130, 160, 160, -1));

jLabel7.setText("PRECIO COMPRA:");
getContentPane().add(jLabel7, new AbsoluteConstraints(10, 190, 120, 20));

txtCompra.setFont(new Font("Tahoma", 0, 12));
txtCompra.setDisabledTextColor(new Color(0, 0, 0));
txtCompra.setEnabled(false);
txtCompra.addFocusListener(new FocusAdapter() {
public void focusGained(FocusEvent evt) {
txtCompraFocusGained(evt);
}
public void focusLost(FocusEvent evt) {
txtCompraFocusLost(evt);
}
});
txtCompra.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
txtCompraKeyPressed(evt);
}
public void keyReleased(KeyEvent evt) {
txtCompraKeyReleased(evt);
}
public void keyTyped(KeyEvent evt) {
txtCompraKeyTyped(evt);
}
});
getContentPane().add(txtCompra, new AbsoluteConstraints(130, 190, 160, -1));

jLabel8.setText("PRECIO DE VENTA 1:");
getContentPane().add(jLabel8, new AbsoluteConstraints(10, 220, 120, 20));

txtVenta1.setFont(new Font("Tahoma", 0, 12));
txtVenta1.setDisabledTextColor(new Color(0, 0, 0));
txtVenta1.setEnabled(false);
txtVenta1.addFocusListener(new FocusAdapter() {
public void focusGained(FocusEvent evt) {
txtVenta1FocusGained(evt);
}
public void focusLost(FocusEvent evt) {
txtVenta1FocusLost(evt);
}
});
txtVenta1.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
txtVenta1KeyPressed(evt);
}
public void keyReleased(KeyEvent evt) {
txtVenta1KeyReleased(evt);
}
public void keyTyped(KeyEvent evt) {
txtVenta1KeyTyped(evt);
}
});
getContentPane().add(txtVenta1, new AbsoluteConstraints(130, 220, 160, -1));

txtVenta2.setFont(new Font("Tahoma", 0, 12));
txtVenta2.setDisabledTextColor(new Color(0, 0, 0));
txtVenta2.setEnabled(false);
txtVenta2.addFocusListener(new FocusAdapter() {
public void focusGained(FocusEvent evt) {
txtVenta2FocusGained(evt);
}
public void focusLost(FocusEvent evt) {
txtVenta2FocusLost(evt);
}
});
txtVenta2.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
txtVenta2KeyPressed(evt);
}
public void keyReleased(KeyEvent evt) {
txtVenta2KeyReleased(evt);
}
public void keyTyped(KeyEvent evt) {
txtVenta2KeyTyped(evt);
}
});
getContentPane().add(txtVenta2, new AbsoluteConstraints(130, 250, 160, 20));

btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
btnSalir.setText("F11 SALIR");
btnSalir.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent evt) {
btnSalirActionPerformed(evt);
}
});
btnSalir.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
btnSalirKeyPressed(evt);
}
});
getContentPane().add(btnSalir, new AbsoluteConstraints(500, 400, 150, 50));

btnGuardar.setIcon(new ImageIcon(getClass().getResource("/graficos/Save.png"))); // NOI18N
btnGuardar.setText("F5 GUARDAR");
btnGuardar.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent evt) {
btnGuardarActionPerformed(evt);
}
});
btnGuardar.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
btnGuardarKeyPressed(evt);
}
});
getContentPane().add(btnGuardar, new AbsoluteConstraints(20, 400, 150, 50));

btnModificar.setIcon(new ImageIcon(getClass().getResource("/graficos/Save-as.png"))); // NOI18N
btnModificar.setText("F6 MODIFICAR");
btnModificar.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent evt) {
btnModificarActionPerformed(evt);
}
});
btnModificar.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
btnModificarKeyPressed(evt);
}
});
getContentPane().add(btnModificar, new AbsoluteConstraints(180, 400, 150, 50));

btnCancelar.setIcon(new ImageIcon(getClass().getResource("/graficos/cancel.png"))); // NOI18N
btnCancelar.setText("F8 CANCELAR");
btnCancelar.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent evt) {
btnCancelarActionPerformed(evt);
}
});
btnCancelar.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
btnCancelarKeyPressed(evt);
}
});
getContentPane().add(btnCancelar, new AbsoluteConstraints(340, 400, 150, 50));

jButton5.setIcon(new ImageIcon(getClass().getResource("/graficos/search16.png"))); // NOI18N
jButton5.setText("BUSCAR");
jButton5.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent evt) {
jButton5ActionPerformed(evt);
}
});
getContentPane().add(jButton5, new AbsoluteConstraints(300, 70, 110, 20));

jButton1.setIcon(new ImageIcon(getClass().getResource("/graficos/reprint16.png"))); // NOI18N
jButton1.setText("IMPRIMIR CODIGO BARRA");
jButton1.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent evt) {
jButton1ActionPerformed(evt);
}
});
getContentPane().add(jButton1, new AbsoluteConstraints(430, 70, 190, 20));

// Number of barcode labels printed. jButton1ActionPerformed adds one report row per unit of this
// value.
jSpinField1.setValue(1);
getContentPane().add(jSpinField1, new AbsoluteConstraints(630, 70, 50, -1));

jLabel10.setText("PRECIO DE VENTA 2:");
getContentPane().add(jLabel10, new AbsoluteConstraints(10, 250, 120, 20));

jLabel12.setText("CATEGORIA:");
getContentPane().add(jLabel12, new AbsoluteConstraints(310, 170, 90, 30));

jLabel13.setText("OBSERVACION:");
getContentPane().add(jLabel13, new AbsoluteConstraints(10, 310, 100, 20));

// Index 0 is a placeholder that valido rejects. Indexes 1 and 2 are saved as prp_estado.
cmbEstado.setModel(new DefaultComboBoxModel<>(new String[] { "--SELECCIONAR--", "NUEVO", "USADO" }));
getContentPane().add(cmbEstado, new AbsoluteConstraints(400, 130, 190, -1));

txtObservacion.setColumns(20);
txtObservacion.setFont(new Font("Tahoma", 0, 12));
txtObservacion.setRows(1);
txtObservacion.setTabSize(1);
txtObservacion.setDisabledTextColor(new Color(51, 51, 51));
txtObservacion.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
txtObservacionKeyPressed(evt);
}
});
jScrollPane1.setViewportView(txtObservacion);

getContentPane().add(jScrollPane1, new AbsoluteConstraints(130, 310, 460, 70));

jLabel14.setText("PRECIO DE VENTA 3:");
getContentPane().add(jLabel14, new AbsoluteConstraints(10, 280, 120, 20));

txtVenta3.setFont(new Font("Tahoma", 0, 12));
txtVenta3.setDisabledTextColor(new Color(0, 0, 0));
txtVenta3.setEnabled(false);
txtVenta3.addFocusListener(new FocusAdapter() {
public void focusGained(FocusEvent evt) {
txtVenta3FocusGained(evt);
}
public void focusLost(FocusEvent evt) {
txtVenta3FocusLost(evt);
}
});
txtVenta3.addKeyListener(new KeyAdapter() {
public void keyPressed(KeyEvent evt) {
txtVenta3KeyPressed(evt);
}
public void keyReleased(KeyEvent evt) {
txtVenta3KeyReleased(evt);
}
public void keyTyped(KeyEvent evt) {
txtVenta3KeyTyped(evt);
}
});
getContentPane().add(txtVenta3, new AbsoluteConstraints(130, 280, 160, 20));

jLabel15.setText("TIPO:");
getContentPane().add(jLabel15, new AbsoluteConstraints(310, 210, 90, 20));

jButton2.setIcon(new ImageIcon(getClass().getResource("/graficos/add2.png"))); // NOI18N
jButton2.addActionListener(new ActionListener() {
public void actionPerformed(ActionEvent evt) {
jButton2ActionPerformed(evt);
}
});
getContentPane().add(jButton2, new AbsoluteConstraints(590, 170, -1, 20));

// Placeholder items. The constructor replaces them through addItemClasificacion before the dialog
// is shown.
cmbCategoria.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
getContentPane().add(cmbCategoria, new AbsoluteConstraints(400, 170, 190, -1));

jLabel16.setText("ESTADO:");
getContentPane().add(jLabel16, new AbsoluteConstraints(310, 130, 90, 20));

// Index 0 sends new stock through DAOMovimiento_stock.insert and covers shortfalls from showroom.
// Index 1 uses insertMateriaPrima and laboratory.
comboTipo.setModel(new DefaultComboBoxModel<>(new String[] { "PARA VENTA", "PARA LABORATORIO" }));
getContentPane().add(comboTipo, new AbsoluteConstraints(400, 210, 190, -1));

jLabel9.setText("MEDIDA");
getContentPane().add(jLabel9, new AbsoluteConstraints(310, 250, 90, 20));

// The selected index is saved as both prp_unidad and ms_unidad.
cmbUnidad.setModel(new DefaultComboBoxModel<>(new String[] { "UNIDAD", "ML", "KILOGRAMO" }));
getContentPane().add(cmbUnidad, new AbsoluteConstraints(400, 250, 190, -1));

jLabel11.setText("CANTIDAD UNIDAD");
getContentPane().add(jLabel11, new AbsoluteConstraints(310, 280, 120, 20));
getContentPane().add(txtCantUnidad, new AbsoluteConstraints(430, 280, 160, -1));

setSize(new Dimension(717, 498));
setLocationRelativeTo(null);
}// </editor-fold>//GEN-END:initComponents

/**
 * Closes the dialog without saving anything.
 */
private void btnSalirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
	dispose();
	}//GEN-LAST:event_btnSalirActionPerformed

	/**
	 * Cancel discards edits by running the same reset as opening the window.
	 */
	private void btnCancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnCancelarActionPerformed
	iniciar();
	}//GEN-LAST:event_btnCancelarActionPerformed

	/**
	 * iniciar must run first: it clears every field, so if it ran after pasarID it would wipe the
	 * preset product.
	 */
	private void formWindowOpened(WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
		iniciar();
                    if(!codigoProducto.equals("")){
			pasarID(codigoProducto);

			}
	}//GEN-LAST:event_formWindowOpened
        
       /**
        * Checks, in order, barcode, description, estado and category, stopping at the first
        * failure. The failing check shows a message and moves focus to its field. It returns true
        * only when all four pass. Numeric fields are not checked here.
        */
       private boolean valido(){
        boolean volver = false;
        if(txtCodigoBarra.getText().length()>0){
            volver = true;
            if(txtDescripcion.getText().length()>0){
                volver = true;    
                if(cmbEstado.getSelectedIndex() > 0){
                    volver = true;
                    if(cmbCategoria.getSelectedIndex() > 0){
                        volver = true;
                    }else{
                        volver = false;
                        JOptionPane.showMessageDialog(null,"Seleccionar categorua" );
                        cmbCategoria.requestFocus();
                    }
                }else{
                    volver = false;
                    JOptionPane.showMessageDialog(null,"Seleccionar estado" );
                    cmbEstado.requestFocus();
                }
            }else{
                volver = false;
                JOptionPane.showMessageDialog(null,"Descripcion no pueder vacío" );
                txtDescripcion.requestFocus();
            }
        }else{
            volver = false;
            JOptionPane.showMessageDialog(null,"Codigo Barra no pueder vacío" );
            txtCodigoBarra.requestFocus();
        }
        return volver;
        }

/**
 * Saves the form. It opens a connection with autocommit off, validates, builds the product object
 * and reads current per-location stock. It then inserts or updates depending on the save button
 * caption, adjusting movimiento_stock in the same transaction.
 */
private void btnGuardarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnGuardarActionPerformed
    try {
          // The connection is opened before validation. When valido fails, the code falls through
          // to the autocommit and close steps below without writing anything.
          CadConexion.conectar();
          CadConexion.autocommit(false);

		if(valido()==true){

       Productos_pinturaVO productos = new Productos_pinturaVO();

        productos.setPrp_codigo(txtCodigoBarra.getText().trim());
        productos.setPrp_descripcion(txtDescripcion.getText().trim());
        productos.setPrp_stock(ut.cambNumero(txtStock.getText()));
        productos.setPrp_stockminimo(ut.cambNumero(txtStockminimo.getText()));
        productos.setPrp_compra(ut.cambNumero(txtCompra.getText()));

        productos.setPrp_venta1(ut.cambNumero(txtVenta1.getText()));
        productos.setPrp_venta2(ut.cambNumero(txtVenta2.getText()));
        productos.setPrp_venta3(ut.cambNumero(txtVenta3.getText()));
        productos.setPrp_usuario(usuario);
        productos.setPrp_fechaingreso(ut.fechaActual());
        productos.setPrp_maquina(ut.nombrePC());

        // Each save sets both the creation and the modification user, date and machine to the
        // current values, on insert and on update alike.
        productos.setPrp_usuariomodificado(usuario);
        productos.setPrp_fechamodificado(ut.fechaActual());
        productos.setPrp_maquinamodificado(ut.nombrePC());
		productos.setPrp_borrado(0);
        // The deposit comes from the PanControlVO loaded once when the class was initialised.
        productos.setPrp_deposito(conf.getPc_deposito());
		productos.setPrp_observacion(txtObservacion.getText().trim());
		productos.setPrp_estado(cmbEstado.getSelectedIndex());
                    // Reads the category id back out of the "nombre - id" item text; for example
                    // "Esmalte - 12" yields 12. valido has already ruled out the placeholder. The
                    // id must be the text after the first " - ".
                    String cod =cmbCategoria.getItemAt(cmbCategoria.getSelectedIndex());
	        String[] c = cod.split(" - ");
                productos.setPrp_categoria(Integer.parseInt(c[1]));
                productos.setPrp_tipo(comboTipo.getSelectedIndex());
        		productos.setPrp_unidad(cmbUnidad.getSelectedIndex());
		// Total measure = quantity per unit × stock; for example 4,00 per unit × 3,00 units gives
		// 12,00. The same product is computed again in cargarDatos for the movement row.
		double cantidadTotal = ut.cambNumero(txtCantUnidad.getText()) * ut.cambNumero(txtStock.getText());
                productos.setPrp_cantunidad(ut.cambNumero(txtCantUnidad.getText()));
		productos.setPrp_totalunidad(cantidadTotal);
                    String idProducto=txtCodigo.getText().trim();
                double stockNuevo=ut.cambNumero(txtStock.getText());
                    int tipo =comboTipo.getSelectedIndex();
                    String codBarra=txtCodigoBarra.getText().trim();
		        // Per-location stock is read by barcode before any write. Only the update branch
		        // uses these values.
		        double  stockDep = DAOMovimiento_stock.retornarCantidadPorUbicacion(codBarra, DEPOSITO);
		        double  stockLab = DAOMovimiento_stock.retornarCantidadPorUbicacion(codBarra, LABORATORIO);
		        double  stockShow = DAOMovimiento_stock.retornarCantidadPorUbicacion(codBarra, SHOWROOM);

        // Insert versus update is decided by the button caption. iniciar and iniciarAgregar set
        // "F5 GUARDAR", and btnModificar sets "ACTUALIZAR", so changing either caption changes the
        // branch taken.
        if(btnGuardar.getText().equals("F5 GUARDAR")){

                    // The id is recomputed at save time as max + 1 and written back to txtCodigo,
                    // overriding the preview, because cargarDatos reads the id from that field.
                    txtCodigo.setText(DAOProductos_pintura.max() + 1 + "");
			productos.setPrp_cod(Integer.parseInt(txtCodigo.getText()));
            DAOProductos_pintura.insert(productos, CadConexion.getConn());
		// A deposit movement row is created only for a positive opening stock. Sale products use
		// insert, and any other tipo uses insertMateriaPrima.
		if(stockNuevo>0) {
                            if(tipo==0){
			                DAOMovimiento_stock.insert(cargarDatos(DEPOSITO), CadConexion.getConn());
                            }else{
                                DAOMovimiento_stock.insertMateriaPrima(cargarDatos(DEPOSITO), CadConexion.getConn());
                            }
                        }
			JOptionPane.showMessageDialog(null,"Guardado correctamente!");
			// A caller that set cerrarPasar to 1 gets the new product code back in the same field,
			// and the dialog closes, so the code can be read after the modal call returns.
			if(cerrarPasar==1){
				cerrarPasar = productos.getPrp_cod();
				dispose();
			}

		} else {
            // In update mode the id comes from txtCodigo, which holds the loaded product code.
            productos.setPrp_cod(Integer.parseInt(idProducto));

        DAOProductos_pintura.modify(productos, CadConexion.getConn());
                    // The change against the stock that was loaded. Example: loaded 10, edited to
                    // 7 gives -3. A change of 0 skips every movement write.
                    double diferencia = stockNuevo - stockActual;
                    if(diferencia!=0){
                        // Checks for a deposit row by product id, while the showroom and
                        // laboratory updates below match rows by barcode.
                        boolean existeDeposito= existencia(Integer.parseInt(idProducto), DEPOSITO, CadConexion.getConn());
                        double nuevoStockDep = stockDep + diferencia;
                        if(existeDeposito){
                            // Sin stock suficiente en depósito: lo que falta se descuenta de showroom o laboratorio según el tipo
                            if(diferencia<0 && nuevoStockDep<0){
                                // Units the deposit cannot cover: |diferencia| - stockDep, which
                                // is 5 - 2 = 3 in the example above.
                                double unidadesAReducir = Math.abs(diferencia) - stockDep;
                                
                                if(tipo==0){ 
                                    // If showroom cannot cover the remainder, nothing from this
                                    // save is kept. The transaction is rolled back and the
                                    // connection closed before returning, skipping the success
                                    // message and the reset.
                                    if(stockShow<unidadesAReducir){
                                        javax.swing.JOptionPane.showMessageDialog(null,
                                            "No puede reducir el stock.\nFaltan " + (unidadesAReducir - stockShow) + " unidades en SHOWROOM.",
                                            "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                                        CadConexion.rollback();
                                        CadConexion.close();
                                        return;
                                    }
                                    // Subtracts the remainder from every showroom row for this
                                    // barcode.
                                    String sql = "UPDATE movimiento_stock SET ms_cantidad = ms_cantidad - ? " +
                                                 "WHERE ms_codproducto = ? AND ms_ubicacion = ?";
                                    try (PreparedStatement ps = CadConexion.getConn().prepareStatement(sql)) {
                                        ps.setDouble(1, unidadesAReducir);
                                        ps.setString(2, codBarra);
                                        ps.setInt(3, SHOWROOM);
                                        ps.executeUpdate();
                                    }
                                }else if(tipo==1){  
                                    
                                    // Same guard for laboratory products: the shortfall, for
                                    // example 3 needed with 1 available, is reported as 2 missing.
                                    if(stockLab<unidadesAReducir){
                                        javax.swing.JOptionPane.showMessageDialog(null,
                                            "No puede reducir el stock.\nFaltan " + (unidadesAReducir - stockLab) + " unidades en LABORATORIO.",
                                            "Error", javax.swing.JOptionPane.ERROR_MESSAGE);
                                        CadConexion.rollback();
                                        CadConexion.close();
                                        return;
                                    }
                                     // The laboratory measure column is recalculated from the
                                     // remaining units. Example: 8 in lab minus 3 leaves 5, and at
                                     // 4,00 per unit ms_cantidad_unidad becomes 20,00.
                                     double NuevoLaboratorio = (stockLab - unidadesAReducir);
                                     double cantidadLaboratorio = NuevoLaboratorio*ut.cambNumero(txtCantUnidad.getText());
                                    String sql = "UPDATE movimiento_stock SET ms_cantidad = ms_cantidad - ?,ms_cantidad_unidad=? " +
                                                 "WHERE ms_codproducto = ? AND ms_ubicacion = ?";
                                    try (PreparedStatement ps = CadConexion.getConn().prepareStatement(sql)) {
                                        ps.setDouble(1, unidadesAReducir);
                                        ps.setDouble(2, cantidadLaboratorio);
                                        ps.setString(3, codBarra);
                                        ps.setInt(4, LABORATORIO);
                                        ps.executeUpdate();
                                    }
                                }
                                // The deposit is emptied because the part it could not cover was
                                // taken from the other location.
                                nuevoStockDep = 0.0;
                            }
                            // Sale products update the deposit by barcode. Other types update by
                            // product id and also store the unit index and the total measure.
                            if(tipo==0) DAOMovimiento_stock.modifyMovimiento(DEPOSITO, codBarra, nuevoStockDep, CadConexion.getConn());
                            else DAOMovimiento_stock.modifyAdministrar(DEPOSITO, idProducto, nuevoStockDep, cmbUnidad.getSelectedIndex(), nuevoStockDep * ut.cambNumero(txtCantUnidad.getText()), CadConexion.getConn());
                        } else if(stockNuevo>0){
                            if(tipo==0){
                                DAOMovimiento_stock.insert(cargarDatos(DEPOSITO), CadConexion.getConn());
                            }else{
                                DAOMovimiento_stock.insertMateriaPrima(cargarDatos(DEPOSITO), CadConexion.getConn());
                            }
                        }
                    }
                    JOptionPane.showMessageDialog(null, "Modificado correctamente!");
		}

            // After a successful insert or update the form returns to its empty state for the next
            // product.
            iniciar();
		}
        // No commit call is made in this method. The writes end with autocommit being restored,
        // then the connection is closed.
        CadConexion.autocommit(true);
        CadConexion.close();
        }catch (Exception e) {
        e.printStackTrace();
                    JOptionPane.showMessageDialog(null,"Error: "+e.getMessage());
            try {
                CadConexion.rollback();
                CadConexion.autocommit(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            CadConexion.close();
        }
	}//GEN-LAST:event_btnGuardarActionPerformed
        
        /**
         * Returns true when at least one non-deleted movement row exists for the product id at the
         * location. On any error it shows the message and returns false, so the caller treats the
         * row as absent.
         */
        public boolean existencia(int codProducto, int ubicacion, Connection conn) throws Exception {
	String sql = "SELECT * FROM movimiento_stock WHERE ms_idpro=? AND ms_ubicacion=? AND ms_borrado=0";
			         try{
                                 try (PreparedStatement pst = conn.prepareStatement(sql)) {
                                     pst.setInt(1, codProducto);
                                     pst.setInt(2, ubicacion);
                                     try (ResultSet rs = pst.executeQuery()) {
                                         return rs.next();
                                     }
                                 }
                             }catch(Exception e){
                             e.printStackTrace();
            JOptionPane.showMessageDialog(null,e.getMessage());
            }
                              return false;
}
        
            /**
             * Builds a movement row from the current form: barcode, stock, location, unit index,
             * total measure (per-unit quantity × stock) and product id. txtCodigo must hold a
             * numeric id, or parseInt throws and the save is rolled back.
             */
            public Movimiento_stockVO cargarDatos(int ubi){
		Movimiento_stockVO movi = new Movimiento_stockVO();
        	movi.setMs_codproducto(txtCodigoBarra.getText().trim());
		movi.setMs_cantidad(ut.cambNumero(txtStock.getText()));
		movi.setMs_ubicacion(ubi);
		double cantidadTotal = ut.cambNumero(txtCantUnidad.getText()) * ut.cambNumero(txtStock.getText());
		movi.setMs_unidad(cmbUnidad.getSelectedIndex());
		movi.setMs_cantidad_unidad(cantidadTotal);
                movi.setMs_idpro(Integer.parseInt(txtCodigo.getText()));
		return movi;
        }

/**
 * Switches the form into update mode. The caption "ACTUALIZAR" is what routes the next save to the
 * update branch, and the barcode is disabled so the key cannot change.
 */
private void btnModificarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnModificarActionPerformed

        OPERACION = 1;
             // The field enabling ends at setEnable(true) for every user. Stock editing is decided
             // afterwards by modificar, which checks the listed user codes.
             if(usuario == 1989 || usuario == 66 ||usuario==12||usuario==1||usuario==2||usuario==111 || usuario==143 ){
                 setEnable(true);
            }else setEnable(false);
                setEnable(true);
        	btnModificar.setEnabled(false);
        	btnGuardar.setEnabled(true);
        	btnGuardar.setText("ACTUALIZAR");
		OPERACION = 1;
    	txtDescripcion.requestFocus();
        txtCodigoBarra.setEnabled(false);
                modificar();
	}//GEN-LAST:event_btnModificarActionPerformed


/**
 * Stock as loaded by pasarID or the barcode Enter handler. It is shared statically and read only
 * by the update branch to compute the difference.
 */
private static double stockActual = 0.0;
	// Variables declaration - do not modify//GEN-BEGIN:variables
public static JButton btnCancelar;
public static JButton btnGuardar;
public static JButton btnModificar;
public static JButton btnSalir;
public static JComboBox<String> cmbCategoria;
private static JComboBox<String> cmbEstado;
private static JComboBox<String> cmbUnidad;
private static JComboBox<String> comboTipo;
private JButton jButton1;
private JButton jButton2;
private JButton jButton5;
private JLabel jLabel1;
private JLabel jLabel10;
private JLabel jLabel11;
private JLabel jLabel12;
private JLabel jLabel13;
private JLabel jLabel14;
private JLabel jLabel15;
private JLabel jLabel16;
private JLabel jLabel2;
private JLabel jLabel3;
private JLabel jLabel4;
private JLabel jLabel5;
private JLabel jLabel6;
private JLabel jLabel7;
private JLabel jLabel8;
private JLabel jLabel9;
private JScrollPane jScrollPane1;
private JSpinField jSpinField1;
private static jTextFieldDouble txtCantUnidad;
public static JTextField txtCodigo;
public static JTextField txtCodigoBarra;
public static JTextField txtCompra;
public static JTextField txtDescripcion;
private static JTextArea txtObservacion;
public static JTextField txtStock;
public static JTextField txtStockminimo;
public static JTextField txtVenta1;
public static JTextField txtVenta2;
public static JTextField txtVenta3;
// End of variables declaration//GEN-END:variables

private void txtCodigoBarraKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtCodigoBarraKeyPressed
	// Enter runs the same lookup as pasarID and fills the form the same way, but uses the instance
	// category loader.
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                Productos_pinturaVO producto = DAOProductos_pintura.buscaProductos_pintura(txtCodigoBarra.getText());
            if(producto.getPrp_cod()==0){
                            setEnable(true);
                            btnModificar.setEnabled(false);
                            iniciarAgregar();
                    }else{
                    	setEnable(false);
                    	btnModificar.setEnabled(true);
                    	btnGuardar.setEnabled(false);
                    		txtCodigo.setText(producto.getPrp_cod()+"");
                        txtDescripcion.setText(producto.getPrp_descripcion());
                        txtStock.setText(ut.cambDecimal(producto.getPrp_stock()));
                            stockActual = producto.getPrp_stock();
                        txtStockminimo.setText(ut.cambDecimal(producto.getPrp_stockminimo()));
                        txtCompra.setText(ut.cambDecimal(producto.getPrp_compra()));
                        txtVenta1.setText(ut.cambDecimal(producto.getPrp_venta1()));
                        txtVenta2.setText(ut.cambDecimal(producto.getPrp_venta2()));
                        txtVenta3.setText(ut.cambDecimal(producto.getPrp_venta3()));
						txtObservacion.setText(producto.getPrp_observacion());
                        cmbEstado.setSelectedIndex(producto.getPrp_estado());
                	 // The category is selected by id after the combo is rebuilt, as in pasarID.
                	 addItemClasificacion(producto.getPrp_categoria());
                        comboTipo.setSelectedIndex(producto.getPrp_tipo());
                	cmbUnidad.setSelectedIndex(producto.getPrp_unidad());
                	txtCantUnidad.setText(ut.cambDecimal(producto.getPrp_cantunidad()));
                        txtCodigoBarra.setEditable(false);
                    }
                }
	// Forwarded after the Enter logic, so the F-key shortcuts also work while typing a barcode.
	botonGen(evt);
	}//GEN-LAST:event_txtCodigoBarraKeyPressed

private void txtStockminimoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtStockminimoActionPerformed
	}//GEN-LAST:event_txtStockminimoActionPerformed

/**
 * Enter walks the fields in order: description, stock, minimum, purchase, sale prices 1 to 3,
 * observation, then the save button. Each handler also forwards to botonGen.
 */
private void txtDescripcionKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtDescripcionKeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
	    // When noHabilitarStock is 1, Enter skips the stock field and goes straight to the
	    // minimum.
	    if(noHabilitarStock==1){
                txtStockminimo.requestFocus();
            }else{
                txtStock.requestFocus();
            }
	}
	botonGen(evt);
	}//GEN-LAST:event_txtDescripcionKeyPressed

private void txtStockKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtStockKeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		txtStockminimo.requestFocus();
	}
	botonGen(evt);
	}//GEN-LAST:event_txtStockKeyPressed

private void txtStockminimoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtStockminimoKeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		txtCompra.requestFocus();
	}
	botonGen(evt);
	}//GEN-LAST:event_txtStockminimoKeyPressed

private void txtCompraKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtCompraKeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		txtVenta1.requestFocus();
	}
	botonGen(evt);
	}//GEN-LAST:event_txtCompraKeyPressed

private void txtVenta1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtVenta1KeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		txtVenta2.requestFocus();
	}
	botonGen(evt);
	}//GEN-LAST:event_txtVenta1KeyPressed

private void txtVenta2KeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtVenta2KeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		txtVenta3.requestFocus();
	}
	botonGen(evt);
	}//GEN-LAST:event_txtVenta2KeyPressed

/**
 * Enter on a focused button clicks it, so the whole form can be driven from the keyboard.
 */
private void btnGuardarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnGuardarKeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		btnGuardar.doClick();
	}
	botonGen(evt);
	}//GEN-LAST:event_btnGuardarKeyPressed

private void btnModificarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnModificarKeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		btnModificar.doClick();
	}
	botonGen(evt);
	}//GEN-LAST:event_btnModificarKeyPressed

private void btnCancelarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnCancelarKeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		btnCancelar.doClick();
	}
	botonGen(evt);
	}//GEN-LAST:event_btnCancelarKeyPressed

private void btnSalirKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnSalirKeyPressed
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		btnSalir.doClick();
	}
	botonGen(evt);
	}//GEN-LAST:event_btnSalirKeyPressed

/**
 * Selects the whole text on focus so that typing replaces it instead of appending.
 */
private void txtDescripcionFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtDescripcionFocusGained
	txtDescripcion.selectAll();
	}//GEN-LAST:event_txtDescripcionFocusGained

/**
 * A blank field becomes "0,00", and the text is then parsed and reformatted through cambNumero and
 * cambDecimal, which normalises whatever was typed.
 */
private void txtStockFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtStockFocusLost
	if (txtStock.getText().equals("")) {
		txtStock.setText("0,00");
	}
        txtStock.setText(ut.cambDecimal(ut.cambNumero(txtStock.getText())));
	}//GEN-LAST:event_txtStockFocusLost

private void txtStockminimoFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtStockminimoFocusLost
	if (txtStockminimo.getText().equals("")) {
		txtStockminimo.setText("0,00");
	}
        txtStockminimo.setText(ut.cambDecimal(ut.cambNumero(txtStockminimo.getText())));
	}//GEN-LAST:event_txtStockminimoFocusLost

private void txtCompraFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCompraFocusLost
	if (txtCompra.getText().equals("")) {
		txtCompra.setText("0,00");
	}
        txtCompra.setText(ut.cambDecimal(ut.cambNumero(txtCompra.getText())));
	}//GEN-LAST:event_txtCompraFocusLost

private void txtStockFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtStockFocusGained
	txtStock.selectAll();
	}//GEN-LAST:event_txtStockFocusGained

private void txtStockminimoFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtStockminimoFocusGained
	txtStockminimo.selectAll();
	}//GEN-LAST:event_txtStockminimoFocusGained

private void txtCompraFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtCompraFocusGained
	txtCompra.selectAll();
	}//GEN-LAST:event_txtCompraFocusGained

private void txtVenta1FocusGained(FocusEvent evt) {//GEN-FIRST:event_txtVenta1FocusGained
	txtVenta1.selectAll();
	}//GEN-LAST:event_txtVenta1FocusGained

private void txtVenta2FocusGained(FocusEvent evt) {//GEN-FIRST:event_txtVenta2FocusGained
	txtVenta2.selectAll();
	}//GEN-LAST:event_txtVenta2FocusGained

/**
 * soloDecimales receives each typed character of the numeric fields before it is inserted.
 */
private void txtStockKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtStockKeyTyped
      ut.soloDecimales(evt);
	}//GEN-LAST:event_txtStockKeyTyped

private void txtStockminimoKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtStockminimoKeyTyped
ut.soloDecimales(evt);
	}//GEN-LAST:event_txtStockminimoKeyTyped

private void txtCompraKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtCompraKeyTyped
ut.soloDecimales(evt);
	}//GEN-LAST:event_txtCompraKeyTyped

private void txtVenta1KeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtVenta1KeyTyped
ut.soloDecimales(evt);
	}//GEN-LAST:event_txtVenta1KeyTyped

private void txtVenta2KeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtVenta2KeyTyped
ut.soloDecimales(evt);
	}//GEN-LAST:event_txtVenta2KeyTyped

/**
 * mascaraDecimal rewrites the field text after every key release.
 */
private void txtStockKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtStockKeyReleased
		 txtStock.setText(ut.mascaraDecimal(txtStock.getText()));
	}//GEN-LAST:event_txtStockKeyReleased

private void txtStockminimoKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtStockminimoKeyReleased
				 txtStockminimo.setText(ut.mascaraDecimal(txtStockminimo.getText()));
	}//GEN-LAST:event_txtStockminimoKeyReleased

private void txtCompraKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtCompraKeyReleased
				 txtCompra.setText(ut.mascaraDecimal(txtCompra.getText()));
	}//GEN-LAST:event_txtCompraKeyReleased

private void txtVenta1KeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtVenta1KeyReleased
			 txtVenta1.setText(ut.mascaraDecimal(txtVenta1.getText()));
	}//GEN-LAST:event_txtVenta1KeyReleased

private void txtVenta2KeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtVenta2KeyReleased
 txtVenta2.setText(ut.mascaraDecimal(txtVenta2.getText()));
	}//GEN-LAST:event_txtVenta2KeyReleased

private void txtVenta1FocusLost(FocusEvent evt) {//GEN-FIRST:event_txtVenta1FocusLost
	if (txtVenta1.getText().equals("")) {
		txtVenta1.setText("0,00");
	}
        txtVenta1.setText(ut.cambDecimal(ut.cambNumero(txtVenta1.getText())));
	}//GEN-LAST:event_txtVenta1FocusLost

private void txtVenta2FocusLost(FocusEvent evt) {//GEN-FIRST:event_txtVenta2FocusLost
		if (txtVenta2.getText().equals("")) {
		txtVenta2.setText("0,00");
	}
            txtVenta2.setText(ut.cambDecimal(ut.cambNumero(txtVenta2.getText())));
	}//GEN-LAST:event_txtVenta2FocusLost

/**
 * Lets the F-key shortcuts work when the dialog itself has focus.
 */
private void formKeyPressed(KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
	botonGen(evt);
	}//GEN-LAST:event_formKeyPressed

/**
 * Opens the product search dialog modally. show() blocks until that dialog closes.
 */
private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
	FormBuscadorPinturas dialog = new FormBuscadorPinturas(null, true, 0, 0);
	dialog.show();
	}//GEN-LAST:event_jButton5ActionPerformed

/**
 * Prints labels only when both barcode and description are present. It builds one identical row
 * (description, barcode, empty third value) per unit of the spinner; a value of 3 gives three
 * rows.
 */
private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
	if(txtCodigoBarra.getText().trim().length()>0&&txtDescripcion.getText().trim().length()>0){
	List<String[]> lis = new ArrayList<String[]>();
        for (int i = 0; i < (jSpinField1.getValue()); i++) {
        String[] dat = {txtDescripcion.getText(), txtCodigoBarra.getText(),""}; 
        lis.add(dat);
        }
        try{
        RepCodbarra r= new  RepCodbarra();
        r.runReport(lis);
    	// After the report runs, the barcode is flagged as printed. Single quotes are doubled so
    	// the barcode stays a valid SQL string literal.
    	ut.executeSQL("UPDATE productos_repuesto SET  prr_impreso=1 WHERE prr_codigo='"+txtCodigoBarra.getText().replace("'", "''")+"'");
        }catch(Exception e){
           	JOptionPane.showMessageDialog(null,"Error: "+e.getMessage());
           	// If the report fails, the same row's printed flag is set back to 0.
           	ut.executeSQL("UPDATE productos_repuesto SET  prr_impreso=0 WHERE prr_codigo='"+txtCodigoBarra.getText().replace("'", "''")+"'"); 
        }
			}
	}//GEN-LAST:event_jButton1ActionPerformed

private void txtCodigoBarraFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtCodigoBarraFocusLost
	// Uppercases the whole field when focus leaves, covering text that arrived without keyTyped
	// events.
	aMayuscula();
	}//GEN-LAST:event_txtCodigoBarraFocusLost

private void txtCodigoBarraKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtCodigoBarraKeyReleased
	}//GEN-LAST:event_txtCodigoBarraKeyReleased

private void txtCodigoBarraKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtCodigoBarraKeyTyped
	// Replaces each typed lowercase character with its uppercase form before it enters the field.
	aMayuscula(evt);
	}//GEN-LAST:event_txtCodigoBarraKeyTyped

private void txtObservacionKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtObservacionKeyPressed
		// Enter moves focus to the save button, so a following Enter triggers the save.
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		btnGuardar.requestFocus();
	}
	botonGen(evt);
	}//GEN-LAST:event_txtObservacionKeyPressed

private void txtVenta3FocusGained(FocusEvent evt) {//GEN-FIRST:event_txtVenta3FocusGained
	}//GEN-LAST:event_txtVenta3FocusGained

private void txtVenta3FocusLost(FocusEvent evt) {//GEN-FIRST:event_txtVenta3FocusLost
	// Same blank-to-zero and reformat rule as the other price fields.
	if (txtVenta3.getText().equals("")) {
		txtVenta3.setText("0,00");
	}
        txtVenta3.setText(ut.cambDecimal(ut.cambNumero(txtVenta3.getText())));
	}//GEN-LAST:event_txtVenta3FocusLost

/**
 * Last price field in the Enter chain; it moves focus to the observation area.
 */
private void txtVenta3KeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtVenta3KeyPressed
if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
		txtObservacion.requestFocus();
	}
	botonGen(evt);
	}//GEN-LAST:event_txtVenta3KeyPressed

private void txtVenta3KeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtVenta3KeyReleased
 txtVenta3.setText(ut.mascaraDecimal(txtVenta3.getText()));
	}//GEN-LAST:event_txtVenta3KeyReleased

private void txtVenta3KeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtVenta3KeyTyped
	}//GEN-LAST:event_txtVenta3KeyTyped

/**
 * Opens the category editor modally for the current user, then reloads the category combo, which
 * resets the selection to the placeholder.
 */
private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
FormAdministrarClasificacionProPintura dialog = new FormAdministrarClasificacionProPintura(null, true);
	dialog.Login(usuario,true,null);
    dialog.show();
	addItemClasificacion(0);
	}//GEN-LAST:event_jButton2ActionPerformed

private void txtCodigoBarraActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtCodigoBarraActionPerformed
	}//GEN-LAST:event_txtCodigoBarraActionPerformed

  /**
   * Toggles the editable product fields and the barcode. The category, type, unit and
   * unit-quantity widgets are not touched here. Stock is made both enabled and editable so it
   * overrides the non-editable state set by iniciar.
   */
  public static void setEnable(boolean enable) {

        txtDescripcion.setEnabled(enable);
        txtStock.setEnabled(enable);
        txtStock.setEditable(enable);
        txtStockminimo.setEnabled(enable);
        txtCompra.setEnabled(enable);
        txtVenta1.setEnabled(enable);
        txtVenta2.setEnabled(enable);
        txtVenta3.setEnabled(enable);
        txtObservacion.setEnabled(enable);
        cmbEstado.setEnabled(enable);
    txtCodigoBarra.setEnabled(enable);
    }

/**
 * Standalone launcher. The user code comes from the first argument (0 without one), and closing
 * the dialog exits the JVM.
 */
public static void main(String args[]) {
	// EL USUARIO QUE DA EL INICIO DE SESION DEL MENU (EL PRIMER ARGUMENTO, 0 SIN EL)
	final int usuario = args.length > 0 ? Integer.parseInt(args[0]) : 0;
	EventQueue.invokeLater(new Runnable() {
	public void run() {
	AdministrarProductosPinturas dialog = new AdministrarProductosPinturas(null, true);
	dialog.Login(usuario, true, null);
	dialog.addWindowListener(new WindowAdapter() {
	public void windowClosing(WindowEvent e) {
	System.exit(0);
	}
	});
	dialog.setVisible(true);
	}
	});
	}
	/**
	 * Set to 0 by the reset methods and to 1 when entering update mode.
	 */
	public static int OPERACION = 0;
	/**
	 * Current user code. Login sets it; modificar checks it to allow stock editing, and saves
	 * record it as creator and modifier.
	 */
	public static int usuario;
	public static final utGen ut = new utGen();
      /**
       * Loaded once, when the class is initialised. Its deposit value is stored on each saved
       * product.
       */
      public static PanControlVO conf = DAOPanControl.busca();
      /**
       * Handshake with a caller: 1 means close after the first insert, and it is then replaced by
       * the new product code.
       */
      public static int cerrarPasar = 0;
      /**
       * When 1, the Enter chain from description skips the stock field.
       */
      public static int noHabilitarStock = 0;

	/**
	 * Full reset: insert caption, next id preview, empty barcode made editable again, zeroed
	 * amounts, first estado and unit. Stock stays non-editable until a new barcode or modificar
	 * enables it. The category and type combos keep their current selection.
	 */
	private void iniciar() {
        btnGuardar.setText("F5 GUARDAR");
        btnModificar.setEnabled(false);
		txtCodigo.setText(DAOProductos_pintura.max() + 1 + "");
		txtCodigoBarra.setText("");
		txtCodigoBarra.setEnabled(true);
		txtCodigoBarra.setEditable(true);
		txtDescripcion.setText("");
	txtStock.setText("0,00");
	txtStockminimo.setText("0,00");
	txtCompra.setText("0,00");
	txtVenta1.setText("0,00");
	txtVenta2.setText("0,00");
	txtVenta3.setText("0,00");
	txtObservacion.setText("");
	OPERACION = 0;
	cmbEstado.setSelectedIndex(0);

        txtCodigoBarra.requestFocus();
        cmbUnidad.setSelectedIndex(0);
    	txtCantUnidad.setText("0,00");
	txtStock.setEditable(false);

	}
	/**
	 * Reset used when a typed barcode is not found. It keeps the barcode, clears the rest and
	 * focuses the description. It is static so pasarID can call it.
	 */
	public static void iniciarAgregar() {
        btnGuardar.setText("F5 GUARDAR");
        btnModificar.setEnabled(false);
		txtCodigo.setText(DAOProductos_pintura.max() + 1 + "");
		txtDescripcion.setText("");
		txtObservacion.setText("");
	txtStock.setText("0,00");
	txtStockminimo.setText("0,00");
	txtCompra.setText("0,00");
	txtVenta1.setText("0,00");
	txtVenta2.setText("0,00");
        txtVenta3.setText("0,00");
    	txtDescripcion.requestFocus();
    	cmbEstado.setSelectedIndex(0);
    	OPERACION = 0;
    	cmbUnidad.setSelectedIndex(0);
    	txtCantUnidad.setText("0,00");
	}
	/**
	 * Only the user code is kept. The login flag and user object are ignored.
	 */
	@Override
	public void Login(int usuari, boolean login, UsuarioVO usua) {
		usuario = usuari;
	}
    /**
     * Shared F-key map: F11 exits, F5 saves, F6 modifies, F8 cancels. These go through doClick, so
     * a disabled button does not react.
     */
    private void botonGen(KeyEvent evt){
	if (evt.getKeyCode()==KeyEvent.VK_F11){
		btnSalir.doClick();
	}
        if (evt.getKeyCode()==KeyEvent.VK_F5) {
		btnGuardar.doClick();
	}
	if (evt.getKeyCode()==KeyEvent.VK_F6) {
		btnModificar.doClick();
	}
        if (evt.getKeyCode()==KeyEvent.VK_F8) {
		btnCancelar.doClick();
	}
    }
    /**
     * Uppercases the complete barcode text, used on focus loss.
     */
    private void aMayuscula(){
        	txtCodigoBarra.setText(txtCodigoBarra.getText().toUpperCase());
    }
     /**
      * Changes the typed character in the event itself, so the field receives uppercase without
      * the text being reset.
      */
     private void aMayuscula(KeyEvent evt){
	char c;
    	 c=evt.getKeyChar();
    	 if (Character.isLowerCase(c))
    		 evt.setKeyChar(Character.toUpperCase(c));
    }


/**
 * Stock editing in update mode is allowed only for the user codes listed here. For any other user
 * the stock field is disabled, so only the other fields can change.
 */
public void modificar(){
    if(usuario == 1989 || usuario == 66 ||usuario==12||usuario==1||usuario==2||usuario==111 || usuario==143 || usuario == 153){
                                    txtStock.setEnabled(true);
                                    txtStock.setEditable(true);
                            }else{
                                    txtStock.setEnabled(false);
                            }
}
}
