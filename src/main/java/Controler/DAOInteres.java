package Controler;

import Model.InteresVO;

public class DAOInteres {

    // InteresVO NO TIENE DATOS QUE LEER: SOLO SE CREA
    public static InteresVO buscaInt() {
        // A NEW INSTANCE ON EACH CALL, NEVER NULL.
        return new InteresVO();
    }
}
