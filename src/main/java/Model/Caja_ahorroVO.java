/*
 * Plain mutable holder for eight cah_ fields, each with a getter and a setter that store values
 * without checks, so an unset field reads as 0, 0.0 or null.
 */
package Model;

public class Caja_ahorroVO {

    private int cah_codigo;
    private String cah_cedula;
    /**
     * The currency is kept as an int code; nothing here maps it to a name.
     */
    private int cah_moneda;
    private String cah_observacion;
    /**
     * The amount is a double that is stored and returned unchanged.
     */
    private double cah_monto;
    /**
     * Date and time are separate strings, and nothing here parses or checks their format.
     */
    private String cah_fecha;
    private String cah_hora;
    private int cah_vendedor;

    public int getCah_codigo() { return cah_codigo; }
    public void setCah_codigo(int cah_codigo) { this.cah_codigo = cah_codigo; }
    public String getCah_cedula() { return cah_cedula; }
    public void setCah_cedula(String cah_cedula) { this.cah_cedula = cah_cedula; }
    public int getCah_moneda() { return cah_moneda; }
    public void setCah_moneda(int cah_moneda) { this.cah_moneda = cah_moneda; }
    public String getCah_observacion() { return cah_observacion; }
    public void setCah_observacion(String cah_observacion) { this.cah_observacion = cah_observacion; }
    public double getCah_monto() { return cah_monto; }
    public void setCah_monto(double cah_monto) { this.cah_monto = cah_monto; }
    public String getCah_fecha() { return cah_fecha; }
    public void setCah_fecha(String cah_fecha) { this.cah_fecha = cah_fecha; }
    public String getCah_hora() { return cah_hora; }
    public void setCah_hora(String cah_hora) { this.cah_hora = cah_hora; }
    public int getCah_vendedor() { return cah_vendedor; }
    public void setCah_vendedor(int cah_vendedor) { this.cah_vendedor = cah_vendedor; }
}
