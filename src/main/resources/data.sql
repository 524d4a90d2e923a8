-- Dictionary rows that the example program's template needs.
INSERT IGNORE INTO cm_cd (cd_nbr, cd, cd_nm) VALUES ('RefObjTpCd', 'Customer', 'Customer');
INSERT IGNORE INTO cm_ref_atrbt (ref_obj_cd, ref_atrbt_nm) VALUES ('Customer', 'custNm');
