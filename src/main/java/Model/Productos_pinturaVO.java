/*
 * Carries product data between the database code and its callers. It has no logic, so every value
 * is stored and returned exactly as given. The DAOs use only part of it: aumentaStock reads
 * prp_codigo as the key and prp_stock as the amount to add, while listar joins detail lines on
 * prp_cod. A fresh instance reads 0 or null, so a VO built just for aumentaStock adds whatever
 * prp_stock holds.
 */
package Model;

// UNA FILA DE productos_pintura
public class Productos_pinturaVO {

    /**
     * This is the numeric key that listar's query matches against ventapintura_det.vpd_id_pro to
     * fetch prp_descripcion.
     */
    private int prp_cod;
    /**
     * This text code is the WHERE key of aumentaStock's UPDATE. It is distinct from prp_cod, so a
     * VO needs whichever key its query uses.
     */
    private String prp_codigo;
    private String prp_descripcion;
    /**
     * Its meaning depends on the caller: it is a stock level when read, but aumentaStock treats it
     * as a change, so 2.5 here adds 2.5 to the stored stock.
     */
    private double prp_stock;
    private double prp_stockminimo;
    private double prp_compra;
    /**
     * Three separate sale prices, with no rule here choosing among them.
     */
    private double prp_venta1;
    private double prp_venta2;
    private double prp_venta3;
    /**
     * Creation and modification each keep a user, a date string and a machine in their own fields;
     * no setter fills one set from the other.
     */
    private int prp_usuario;
    private String prp_fechaingreso;
    private String prp_maquina;
    private int prp_usuariomodificado;
    private String prp_fechamodificado;
    private String prp_maquinamodificado;
    /**
     * prp_borrado, prp_estado, prp_categoria, prp_tipo and prp_unidad are int codes with no
     * meaning given in this class.
     */
    private int prp_borrado;
    private int prp_deposito;
    private String prp_observacion;
    private int prp_estado;
    private int prp_categoria;
    private int prp_tipo;
    private int prp_unidad;
    /**
     * prp_cantunidad and prp_totalunidad are independent doubles; nothing here computes one from
     * the other or from prp_stock.
     */
    private double prp_cantunidad;
    private double prp_totalunidad;

    public int getPrp_cod() {
        return prp_cod;
    }

    public void setPrp_cod(int prp_cod) {
        this.prp_cod = prp_cod;
    }

    public String getPrp_codigo() {
        return prp_codigo;
    }

    public void setPrp_codigo(String prp_codigo) {
        this.prp_codigo = prp_codigo;
    }

    public String getPrp_descripcion() {
        return prp_descripcion;
    }

    public void setPrp_descripcion(String prp_descripcion) {
        this.prp_descripcion = prp_descripcion;
    }

    public double getPrp_stock() {
        return prp_stock;
    }

    public void setPrp_stock(double prp_stock) {
        this.prp_stock = prp_stock;
    }

    public double getPrp_stockminimo() {
        return prp_stockminimo;
    }

    public void setPrp_stockminimo(double prp_stockminimo) {
        this.prp_stockminimo = prp_stockminimo;
    }

    public double getPrp_compra() {
        return prp_compra;
    }

    public void setPrp_compra(double prp_compra) {
        this.prp_compra = prp_compra;
    }

    public double getPrp_venta1() {
        return prp_venta1;
    }

    public void setPrp_venta1(double prp_venta1) {
        this.prp_venta1 = prp_venta1;
    }

    public double getPrp_venta2() {
        return prp_venta2;
    }

    public void setPrp_venta2(double prp_venta2) {
        this.prp_venta2 = prp_venta2;
    }

    public double getPrp_venta3() {
        return prp_venta3;
    }

    public void setPrp_venta3(double prp_venta3) {
        this.prp_venta3 = prp_venta3;
    }

    public int getPrp_usuario() {
        return prp_usuario;
    }

    public void setPrp_usuario(int prp_usuario) {
        this.prp_usuario = prp_usuario;
    }

    public String getPrp_fechaingreso() {
        return prp_fechaingreso;
    }

    public void setPrp_fechaingreso(String prp_fechaingreso) {
        this.prp_fechaingreso = prp_fechaingreso;
    }

    public String getPrp_maquina() {
        return prp_maquina;
    }

    public void setPrp_maquina(String prp_maquina) {
        this.prp_maquina = prp_maquina;
    }

    public int getPrp_usuariomodificado() {
        return prp_usuariomodificado;
    }

    public void setPrp_usuariomodificado(int prp_usuariomodificado) {
        this.prp_usuariomodificado = prp_usuariomodificado;
    }

    public String getPrp_fechamodificado() {
        return prp_fechamodificado;
    }

    public void setPrp_fechamodificado(String prp_fechamodificado) {
        this.prp_fechamodificado = prp_fechamodificado;
    }

    public String getPrp_maquinamodificado() {
        return prp_maquinamodificado;
    }

    public void setPrp_maquinamodificado(String prp_maquinamodificado) {
        this.prp_maquinamodificado = prp_maquinamodificado;
    }

    public int getPrp_borrado() {
        return prp_borrado;
    }

    public void setPrp_borrado(int prp_borrado) {
        this.prp_borrado = prp_borrado;
    }

    public int getPrp_deposito() {
        return prp_deposito;
    }

    public void setPrp_deposito(int prp_deposito) {
        this.prp_deposito = prp_deposito;
    }

    public String getPrp_observacion() {
        return prp_observacion;
    }

    public void setPrp_observacion(String prp_observacion) {
        this.prp_observacion = prp_observacion;
    }

    public int getPrp_estado() {
        return prp_estado;
    }

    public void setPrp_estado(int prp_estado) {
        this.prp_estado = prp_estado;
    }

    public int getPrp_categoria() {
        return prp_categoria;
    }

    public void setPrp_categoria(int prp_categoria) {
        this.prp_categoria = prp_categoria;
    }

    public int getPrp_tipo() {
        return prp_tipo;
    }

    public void setPrp_tipo(int prp_tipo) {
        this.prp_tipo = prp_tipo;
    }

    public int getPrp_unidad() {
        return prp_unidad;
    }

    public void setPrp_unidad(int prp_unidad) {
        this.prp_unidad = prp_unidad;
    }

    public double getPrp_cantunidad() {
        return prp_cantunidad;
    }

    public void setPrp_cantunidad(double prp_cantunidad) {
        this.prp_cantunidad = prp_cantunidad;
    }

    public double getPrp_totalunidad() {
        return prp_totalunidad;
    }

    public void setPrp_totalunidad(double prp_totalunidad) {
        this.prp_totalunidad = prp_totalunidad;
    }
}
