CREATE TABLE IF NOT EXISTS customer (
    client_no VARCHAR(20) PRIMARY KEY,
    name VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS transaction_form (
    tx_form_no VARCHAR(20) PRIMARY KEY,
    client_no VARCHAR(20) NOT NULL,
    tx_application_date DATE
);

CREATE TABLE IF NOT EXISTS representative_employment (
    tx_form_no VARCHAR(20) NOT NULL,
    person_type VARCHAR(20) NOT NULL,
    status VARCHAR(20),
    position VARCHAR(100),
    department VARCHAR(100),
    year_of_service INT,
    salary DOUBLE PRECISION,
    PRIMARY KEY (tx_form_no, person_type)
);
