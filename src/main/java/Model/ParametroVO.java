/*
 * Holds a single string, messa, which is set and read unchanged.
 */
package Model;

public class ParametroVO {

    private String messa;

    public String getMessa() {
        return messa;
    }

    public void setMessa(String messa) {
        this.messa = messa;
    }
}
