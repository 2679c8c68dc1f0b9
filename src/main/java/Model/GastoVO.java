/*
 * Mutable holder of twelve fields with matching getters and setters and no logic. Most names carry
 * no table prefix, and only two use g_.
 */
package Model;

public class GastoVO {

    private int codigo;
    /**
     * caja is a String here, while Otros_ingresosVO keeps oi_caja as an int.
     */
    private String caja;
    /**
     * fecha and fechacarga are separate date strings, and neither is parsed here.
     */
    private String fecha;
    /**
     * monto and valor are both doubles; this class ties neither value to the other.
     */
    private double monto;
    private int moneda;
    private int usuario;
    private String fechacarga;
    private String motivo;
    private int g_deposito;
    private int g_tipgasto;
    private double valor;
    /**
     * ingresarencaja is an int, not a boolean, so any integer can be stored.
     */
    private int ingresarencaja;

    public int getCodigo() { return codigo; }
    public void setCodigo(int codigo) { this.codigo = codigo; }
    public String getCaja() { return caja; }
    public void setCaja(String caja) { this.caja = caja; }
    public String getFecha() { return fecha; }
    public void setFecha(String fecha) { this.fecha = fecha; }
    public double getMonto() { return monto; }
    public void setMonto(double monto) { this.monto = monto; }
    public int getMoneda() { return moneda; }
    public void setMoneda(int moneda) { this.moneda = moneda; }
    public int getUsuario() { return usuario; }
    public void setUsuario(int usuario) { this.usuario = usuario; }
    public String getFechacarga() { return fechacarga; }
    public void setFechacarga(String fechacarga) { this.fechacarga = fechacarga; }
    public String getMotivo() { return motivo; }
    public void setMotivo(String motivo) { this.motivo = motivo; }
    public int getG_deposito() { return g_deposito; }
    public void setG_deposito(int g_deposito) { this.g_deposito = g_deposito; }
    public int getG_tipgasto() { return g_tipgasto; }
    public void setG_tipgasto(int g_tipgasto) { this.g_tipgasto = g_tipgasto; }
    public double getValor() { return valor; }
    public void setValor(double valor) { this.valor = valor; }
    public int getIngresarencaja() { return ingresarencaja; }
    public void setIngresarencaja(int ingresarencaja) { this.ingresarencaja = ingresarencaja; }
}
