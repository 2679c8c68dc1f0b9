/*
 * Mutable holder for the ccj_ fields of one record, exposed through paired getters and setters
 * that store values unchecked. A new instance holds 0 and null until set.
 */
package Model;

public class Cuenta_cajadeahorroVO {

    private int ccj_id;
    /**
     * ccj_cliente is a String, not a numeric id.
     */
    private String ccj_cliente;
    private String ccj_fechacreacion;
    /**
     * The two balances are kept in separate double fields rather than as one amount with a
     * currency code, so each must be read and set on its own.
     */
    private double ccj_saldodolares;
    private double ccj_saldoguaranies;
    private String ccj_detallecuenta;
    /**
     * ccj_borrado and ccj_estado are plain ints; this class gives no meaning to their values.
     */
    private int ccj_borrado;
    private int ccj_estado;

    public int getCcj_id() { return ccj_id; }
    public void setCcj_id(int ccj_id) { this.ccj_id = ccj_id; }
    public String getCcj_cliente() { return ccj_cliente; }
    public void setCcj_cliente(String ccj_cliente) { this.ccj_cliente = ccj_cliente; }
    public String getCcj_fechacreacion() { return ccj_fechacreacion; }
    public void setCcj_fechacreacion(String ccj_fechacreacion) { this.ccj_fechacreacion = ccj_fechacreacion; }
    public double getCcj_saldodolares() { return ccj_saldodolares; }
    public void setCcj_saldodolares(double ccj_saldodolares) { this.ccj_saldodolares = ccj_saldodolares; }
    public double getCcj_saldoguaranies() { return ccj_saldoguaranies; }
    public void setCcj_saldoguaranies(double ccj_saldoguaranies) { this.ccj_saldoguaranies = ccj_saldoguaranies; }
    public String getCcj_detallecuenta() { return ccj_detallecuenta; }
    public void setCcj_detallecuenta(String ccj_detallecuenta) { this.ccj_detallecuenta = ccj_detallecuenta; }
    public int getCcj_borrado() { return ccj_borrado; }
    public void setCcj_borrado(int ccj_borrado) { this.ccj_borrado = ccj_borrado; }
    public int getCcj_estado() { return ccj_estado; }
    public void setCcj_estado(int ccj_estado) { this.ccj_estado = ccj_estado; }
}
