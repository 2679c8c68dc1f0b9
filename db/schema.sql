-- Esquema de la base principal y de la base de la nube (la misma estructura en ambas).
-- Las fechas se guardan como texto dd/MM/yyyy, como las lee el SQL del programa (to_date).

CREATE TABLE usuario (
    us_nro integer PRIMARY KEY,
    us_login text
);

CREATE TABLE empleado (
    emp_nro integer PRIMARY KEY,
    emp_nombre text,
    emp_apelli text
);

CREATE TABLE clientes (
    cli_cedula text PRIMARY KEY,
    cli_nombre text,
    cli_apelli text
);

CREATE TABLE pancontrol (
    pc_deposito integer,
    pc_implegalrecibo text
);

CREATE TABLE parametro (
    par_id integer PRIMARY KEY,
    par_mensaje text
);

-- Caja de ahorro

CREATE TABLE cuenta_cajadeahorro (
    ccj_id integer PRIMARY KEY,
    ccj_cliente text,
    ccj_fechacreacion text,
    ccj_saldodolares double precision DEFAULT 0,
    ccj_saldoguaranies double precision DEFAULT 0,
    ccj_detallecuenta text,
    ccj_borrado integer DEFAULT 0,
    ccj_estado integer DEFAULT 0,
    ccj_motivoborrado text
);

CREATE TABLE caja_ahorro (
    cah_codigo serial PRIMARY KEY,
    cah_cedula text,
    cah_moneda integer,
    cah_observacion text,
    cah_monto double precision,
    cah_fecha text,
    cah_hora text,
    cah_vendedor integer,
    cah_borrado integer DEFAULT 0,
    cah_codigocuenta integer,
    cah_estado integer DEFAULT 0
);

CREATE TABLE productos (
    pro_codori text PRIMARY KEY,
    pro_descri text,
    pro_moneda integer,
    pro_sena integer DEFAULT 0,
    pro_cantidadsena double precision,
    pro_clientesena text,
    pro_monedasena integer,
    pro_fechasena text
);

CREATE TABLE senadetalle (
    sen_id serial PRIMARY KEY,
    sen_ingresoegreso integer,
    sen_chasis text,
    sen_cliente text,
    sen_fecha text,
    sen_moneda integer,
    sen_monto double precision,
    sen_caja integer,
    sen_usuario integer,
    sen_pc text,
    sen_vendedor integer,
    sen_empresa integer,
    sen_bancoid integer,
    sen_nrodeposito text,
    sen_manual integer DEFAULT 0
);

CREATE TABLE senhaaduana (
    s_id serial PRIMARY KEY,
    s_chasis text,
    s_cliente text
);

CREATE TABLE tip_gasto (
    tg_codigo integer PRIMARY KEY,
    tg_descripcion text,
    tg_borrado integer DEFAULT 0
);

CREATE TABLE gasto (
    g_codigo integer PRIMARY KEY,
    g_caja text,
    g_fecha text,
    g_monto double precision,
    g_moneda integer,
    g_usuario integer,
    g_fechacarga text,
    g_motivo text,
    g_deposito integer,
    g_tipgasto integer,
    g_valor double precision,
    g_ingresarencaja integer,
    g_borrado integer DEFAULT 0
);

CREATE TABLE otros_ingresos (
    oi_codigo serial PRIMARY KEY,
    oi_fecha timestamp,
    oi_factura text,
    oi_detalle text,
    oi_monto double precision,
    oi_tipo integer,
    oi_borrado integer DEFAULT 0,
    oi_moneda integer,
    oi_usuario integer,
    oi_operacion integer,
    oi_caja integer,
    oi_concepto text
);

CREATE TABLE ganancia_perdida (
    gse_id integer PRIMARY KEY,
    gse_chasis text,
    gse_cedula text,
    gse_monto double precision,
    gse_moneda integer,
    gse_fecha text,
    gse_motivo text,
    gse_borrado integer DEFAULT 0,
    gse_pc text,
    gse_usuario integer,
    gse_tipo integer
);

-- Pinturas

CREATE TABLE clasificacion_pintura (
    clp_id integer PRIMARY KEY,
    clp_nombre text
);

CREATE TABLE productos_pintura (
    prp_cod integer PRIMARY KEY,
    prp_codigo text,
    prp_descripcion text,
    prp_stock double precision DEFAULT 0,
    prp_stockminimo double precision DEFAULT 0,
    prp_compra double precision DEFAULT 0,
    prp_venta1 double precision DEFAULT 0,
    prp_venta2 double precision DEFAULT 0,
    prp_venta3 double precision DEFAULT 0,
    prp_usuario integer,
    prp_fechaingreso text,
    prp_maquina text,
    prp_usuariomodificado integer,
    prp_fechamodificado text,
    prp_maquinamodificado text,
    prp_borrado integer DEFAULT 0,
    prp_deposito integer,
    prp_observacion text,
    prp_estado integer,
    prp_categoria integer,
    prp_tipo integer,
    prp_unidad integer,
    prp_cantunidad double precision DEFAULT 0,
    prp_totalunidad double precision DEFAULT 0
);

CREATE TABLE movimiento_stock (
    ms_codproducto text,
    ms_cantidad double precision DEFAULT 0,
    ms_ubicacion integer,
    ms_unidad integer,
    ms_cantidad_unidad double precision DEFAULT 0,
    ms_idpro integer,
    ms_borrado integer DEFAULT 0
);

CREATE TABLE productos_repuesto (
    prr_codigo text PRIMARY KEY,
    prr_impreso integer DEFAULT 0
);

CREATE TABLE cliente_pintura (
    cli_id serial PRIMARY KEY,
    cli_cedula text,
    cli_nombre text,
    cli_empresa integer DEFAULT 0
);

CREATE TABLE ventapintura_cab (
    vep_codigo integer PRIMARY KEY,
    vep_empleado integer,
    vep_fecha text,
    vep_observacion text,
    vep_cedula text,
    vep_tipo integer DEFAULT 0,
    vep_pagadocredito integer DEFAULT 0,
    vep_moneda integer,
    vep_total double precision DEFAULT 0,
    vep_compra double precision DEFAULT 0,
    vep_factura text,
    vep_usuario integer,
    vep_entrega double precision DEFAULT 0,
    vep_chasis text,
    vep_borrado integer DEFAULT 0,
    vep_usuarioborrado integer,
    vep_pcborrado text,
    vep_fechasctborrado text,
    vep_motivoborrado text
);

CREATE TABLE ventapintura_det (
    vpd_codigo serial PRIMARY KEY,
    vpd_venta integer,
    vpd_id_pro integer,
    vpd_codigopro text,
    vpd_cantidad double precision,
    vpd_compra double precision,
    vpd_precio double precision,
    vpd_monto double precision,
    vpd_chasis text,
    vpd_pieza integer
);

CREATE TABLE entrasale_pintura (
    esp_id serial PRIMARY KEY,
    esp_venta integer,
    esp_monto double precision,
    esp_moneda integer,
    esp_fecha text,
    esp_usuario integer,
    esp_borrado integer DEFAULT 0,
    esp_motivoanulacion text
);

CREATE TABLE tip_gasto_pintura (
    t_codigo integer PRIMARY KEY,
    t_descripcion text
);

CREATE TABLE gasto_pintura (
    gp_id serial PRIMARY KEY,
    gp_fecha text,
    gp_tipgasto integer,
    gp_monto double precision,
    gp_moneda integer,
    gp_usuario integer,
    gp_borrado integer DEFAULT 0
);

CREATE TABLE cotizacion (
    cot_id serial PRIMARY KEY,
    cot_fecha text,
    cot_valor double precision
);

-- Filas de referencia que el codigo nombra por numero

INSERT INTO pancontrol (pc_deposito, pc_implegalrecibo) VALUES (1, 'TICKET');
INSERT INTO parametro (par_id, par_mensaje) VALUES (1, 'GRACIAS POR SU PREFERENCIA');
INSERT INTO tip_gasto (tg_codigo, tg_descripcion) VALUES
    (16, 'SEÑA VEHICULO DESDE CAJA DE AHORRO'),
    (40, 'PAGO DE PINTURAS A CREDITO'),
    (80, 'GASTOS DE PINTURAS');
INSERT INTO tip_gasto_pintura (t_codigo, t_descripcion) VALUES (1, 'GASTO OPERATIVO');
