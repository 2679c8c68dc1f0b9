#!/usr/bin/env bash
# Recrea las bases backoffice (principal) y backoffice_nube (la nube) desde db/schema.sql.
# Se corre como root sobre el PostgreSQL local; el usuario y la clave son los de conexion.properties.
set -euo pipefail
cd "$(dirname "$0")"
su postgres -c "psql -q -v ON_ERROR_STOP=1" <<'SQL'
DROP DATABASE IF EXISTS backoffice;
DROP DATABASE IF EXISTS backoffice_nube;
DO $$ BEGIN
  IF NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'backoffice') THEN
    CREATE ROLE backoffice LOGIN PASSWORD 'backoffice';
  END IF;
END $$;
CREATE DATABASE backoffice OWNER backoffice;
CREATE DATABASE backoffice_nube OWNER backoffice;
SQL
for base in backoffice backoffice_nube; do
    PGPASSWORD=backoffice psql -q -v ON_ERROR_STOP=1 -h localhost -U backoffice -d "$base" -f schema.sql
done
