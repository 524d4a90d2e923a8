-- Tables of the document module and of the application-common services it reads (MariaDB).
-- Every statement creates its table only when it is absent.

CREATE TABLE IF NOT EXISTS dc_doc_m (
    doc_id            VARCHAR(100) NOT NULL,
    inst_cd           VARCHAR(10),
    doc_nm            VARCHAR(200),
    doc_sts_cd        VARCHAR(2),
    doc_tp_cd         VARCHAR(2),
    cmpnt_cd          VARCHAR(10),
    doc_mkng_tp_cd    VARCHAR(2),
    last_chng_guid    VARCHAR(50),
    last_chng_tmstmp  DATETIME(3),
    PRIMARY KEY (doc_id)
);

CREATE TABLE IF NOT EXISTS dc_doc_inst_d (
    inst_cd             VARCHAR(10)  NOT NULL,
    doc_id              VARCHAR(100) NOT NULL,
    efctv_start_dt      CHAR(8)      NOT NULL,
    efctv_end_dt        CHAR(8),
    doc_cntnt           LONGTEXT,
    doc_stylesheet_url  LONGTEXT,
    last_chng_guid      VARCHAR(50),
    last_chng_tmstmp    DATETIME(3),
    PRIMARY KEY (inst_cd, doc_id, efctv_start_dt)
);

CREATE TABLE IF NOT EXISTS dc_doc_cl (
    inst_cd           VARCHAR(10)  NOT NULL,
    doc_id            VARCHAR(100) NOT NULL,
    cl_hrarcy_id      VARCHAR(50)  NOT NULL,
    cl_id             VARCHAR(50)  NOT NULL,
    last_chng_guid    VARCHAR(50),
    last_chng_tmstmp  DATETIME(3),
    PRIMARY KEY (inst_cd, doc_id, cl_hrarcy_id, cl_id)
);

CREATE TABLE IF NOT EXISTS dc_doc_ref_atrbt_m (
    inst_cd           VARCHAR(10)  NOT NULL,
    doc_id            VARCHAR(100) NOT NULL,
    ref_obj_var_nm    VARCHAR(100) NOT NULL,
    ref_obj_cd        VARCHAR(100) NOT NULL,
    ref_atrbt_nm      VARCHAR(100) NOT NULL,
    last_chng_guid    VARCHAR(50),
    last_chng_tmstmp  DATETIME(3),
    PRIMARY KEY (inst_cd, doc_id, ref_obj_var_nm, ref_obj_cd, ref_atrbt_nm)
);

CREATE TABLE IF NOT EXISTS dc_doc_issue_d (
    inst_cd             VARCHAR(10)  NOT NULL,
    doc_issue_id        VARCHAR(30)  NOT NULL,
    doc_id              VARCHAR(100),
    issue_media_id      VARCHAR(50),
    doc_issue_cntnt     LONGTEXT,
    atchmnt_file_id     VARCHAR(100),
    issue_lng_cd        VARCHAR(10),
    doc_issue_sts_cd    VARCHAR(2),
    issue_dt            CHAR(8),
    issue_hms           CHAR(6),
    dscrd_dt            CHAR(8),
    efctv_end_dt        CHAR(8),
    doc_stylesheet_url  LONGTEXT,
    tsa_id              VARCHAR(100),
    last_chng_guid      VARCHAR(50),
    last_chng_tmstmp    DATETIME(3),
    PRIMARY KEY (inst_cd, doc_issue_id)
);

CREATE TABLE IF NOT EXISTS dc_doc_issue_media_m (
    inst_cd             VARCHAR(10) NOT NULL,
    issue_media_id      VARCHAR(50) NOT NULL,
    issue_media_tp_cd   VARCHAR(10),
    last_chng_guid      VARCHAR(50),
    last_chng_tmstmp    DATETIME(3),
    PRIMARY KEY (inst_cd, issue_media_id)
);

CREATE TABLE IF NOT EXISTS dc_doc_issue_sts_chng_h (
    inst_cd                        VARCHAR(10) NOT NULL,
    doc_issue_id                   VARCHAR(30) NOT NULL,
    chng_seq_nbr                   INT         NOT NULL,
    doc_issue_sts_cd               VARCHAR(2),
    doc_issue_sts_chng_rsn_cd      VARCHAR(2),
    doc_issue_sts_chng_rsn_cntnt   VARCHAR(1000),
    sts_chng_staff_id              VARCHAR(50),
    sts_chng_dt                    CHAR(8),
    sts_chng_hms                   CHAR(6),
    last_chng_guid                 VARCHAR(50),
    last_chng_tmstmp               DATETIME(3),
    PRIMARY KEY (inst_cd, doc_issue_id, chng_seq_nbr)
);

-- prnt_seq_nbr keeps the order of the prints of one second
CREATE TABLE IF NOT EXISTS dc_doc_prnt_l (
    prnt_seq_nbr      BIGINT      NOT NULL AUTO_INCREMENT,
    inst_cd           VARCHAR(10) NOT NULL,
    doc_issue_id      VARCHAR(30) NOT NULL,
    prnt_dt           CHAR(8),
    prnt_hms          CHAR(6),
    re_prnt_yn        CHAR(1),
    prnt_way_tp_cd    VARCHAR(2),
    last_chng_guid    VARCHAR(50),
    last_chng_tmstmp  DATETIME(3),
    PRIMARY KEY (prnt_seq_nbr),
    KEY dc_doc_prnt_l_issue (inst_cd, doc_issue_id)
);

-- application common: translated names
CREATE TABLE IF NOT EXISTS cm_trnsfr_lng (
    trnsfr_tp   VARCHAR(20)  NOT NULL,
    trnsfr_key  VARCHAR(100) NOT NULL,
    lng_cd      VARCHAR(10)  NOT NULL,
    trnsfr_nm   VARCHAR(500),
    PRIMARY KEY (trnsfr_tp, trnsfr_key, lng_cd)
);

-- application common: registered reference attributes
CREATE TABLE IF NOT EXISTS cm_ref_atrbt (
    ref_obj_cd    VARCHAR(100) NOT NULL,
    ref_atrbt_nm  VARCHAR(100) NOT NULL,
    PRIMARY KEY (ref_obj_cd, ref_atrbt_nm)
);

-- application common: common codes
CREATE TABLE IF NOT EXISTS cm_cd (
    cd_nbr  VARCHAR(50)  NOT NULL,
    cd      VARCHAR(100) NOT NULL,
    cd_nm   VARCHAR(200),
    PRIMARY KEY (cd_nbr, cd)
);

-- application common: classification trees
CREATE TABLE IF NOT EXISTS cm_cl (
    cl_hrarcy_id  VARCHAR(50) NOT NULL,
    cl_id         VARCHAR(50) NOT NULL,
    up_cl_id      VARCHAR(50),
    PRIMARY KEY (cl_hrarcy_id, cl_id)
);

-- application common: the last number of each numbering code
CREATE TABLE IF NOT EXISTS cm_nbrg (
    nbrg_id   VARCHAR(50) NOT NULL,
    last_nbr  BIGINT      NOT NULL,
    PRIMARY KEY (nbrg_id)
);
