-- Stand-in data of the platform (base data that the platform, not this program, keeps):
-- school calendar, dictionary items the parts name, and users to sign in as (header X-User).
INSERT INTO UDF_SCHOOL_CALENDAR (SCHOOL_CALENDAR_ID, SEMESTER_CODE_NAME) VALUES
('sc20261', '2026-2027学年第一学期'),
('sc20262', '2026-2027学年第二学期');

INSERT INTO UDF_DICTIONARY (DICTIONARY_ID, PARENT_CODE, CODE, DATA_DICTIONARY_NAME) VALUES
('d-times-1', '46587178ee254fc888b86724a8a3d4fa', '1', '正常考试'),
('d-times-2', '46587178ee254fc888b86724a8a3d4fa', '2', '补考');

INSERT INTO UDF_USER (USER_ID, ACCOUNT_NAME, USER_NAME) VALUES
('u-admin', 'admin', '系统管理员'),
('u-teacher', 't001', '张老师'),
('u-student', 's001', '李同学');
