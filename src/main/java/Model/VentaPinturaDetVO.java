/*
 * Holds one sale line as listar builds it, with every field set from the joined query.
 * imprimirnota does not take this type; the report gets its rows as String arrays instead.
 */
package Model;

public class VentaPinturaDetVO {

    private int vpd_codigo;
    private String vpd_codigopro;
    /**
     * This is an empty string, not null, when the line's product is not found, because the query
     * wraps it in coalesce.
     */
    private String vpd_detallepro;
    private double vpd_cantidad;
    private double vpd_compra;
    private double vpd_precio;
    private double vpd_monto;
    /**
     * The currency is held as text, DOLARES or GUARANIES, unlike the header's int code.
     */
    private String vpd_moneda;
    private String vpd_chasis;

    public int getVpd_codigo() { return vpd_codigo; }
    public void setVpd_codigo(int vpd_codigo) { this.vpd_codigo = vpd_codigo; }
    public String getVpd_codigopro() { return vpd_codigopro; }
    public void setVpd_codigopro(String vpd_codigopro) { this.vpd_codigopro = vpd_codigopro; }
    public String getVpd_detallepro() { return vpd_detallepro; }
    public void setVpd_detallepro(String vpd_detallepro) { this.vpd_detallepro = vpd_detallepro; }
    public double getVpd_cantidad() { return vpd_cantidad; }
    public void setVpd_cantidad(double vpd_cantidad) { this.vpd_cantidad = vpd_cantidad; }
    public double getVpd_compra() { return vpd_compra; }
    public void setVpd_compra(double vpd_compra) { this.vpd_compra = vpd_compra; }
    public double getVpd_precio() { return vpd_precio; }
    public void setVpd_precio(double vpd_precio) { this.vpd_precio = vpd_precio; }
    public double getVpd_monto() { return vpd_monto; }
    public void setVpd_monto(double vpd_monto) { this.vpd_monto = vpd_monto; }
    public String getVpd_moneda() { return vpd_moneda; }
    public void setVpd_moneda(String vpd_moneda) { this.vpd_moneda = vpd_moneda; }
    public String getVpd_chasis() { return vpd_chasis; }
    public void setVpd_chasis(String vpd_chasis) { this.vpd_chasis = vpd_chasis; }
}
