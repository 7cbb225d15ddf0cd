-- Stand-in data of the platform (base data that the platform, not this program, keeps):
-- school calendar, dictionary items the parts name, campuses, departments, majors, and users to sign
-- in as (header X-User).
INSERT INTO UDF_SCHOOL_CALENDAR (SCHOOL_CALENDAR_ID, SEMESTER_CODE_NAME, ACADEMIC_YEAR, SEMESTER_CODE,
	IS_CURRENT_SEMESTER) VALUES
('sc20261', '2026-2027学年第一学期', 2026, '1', 1),
('sc20262', '2026-2027学年第二学期', 2026, '2', 0);

INSERT INTO UDF_DICTIONARY (DICTIONARY_ID, PARENT_CODE, CODE, DATA_DICTIONARY_NAME) VALUES
('d-times-1', '46587178ee254fc888b86724a8a3d4fa', '1', '正常考试'),
('d-times-2', '46587178ee254fc888b86724a8a3d4fa', '2', '补考'),
('d-xq-1', 'XQ', '1', '第一学期'),
('d-xq-2', 'XQ', '2', '第二学期'),
('d-pycc-1', 'PYCC', '1', '本科'),
('d-pycc-2', 'PYCC', '2', '专科'),
('d-season-1', 'GTA_ENROLL_SEASON', '1', '秋季'),
('d-season-2', 'GTA_ENROLL_SEASON', '2', '春季'),
('d-check-1', 'GTA_CHECK_WAY', '1', '考试'),
('d-check-2', 'GTA_CHECK_WAY', '2', '考查'),
('d-type-1', 'GTA_COURSE_CATEGORY', '1', '公共课'),
('d-type-2', 'GTA_COURSE_CATEGORY', '2', '专业课'),
('d-attr-1', 'GTA_COURSE_ATTRIBUTE', '1', '必修'),
('d-attr-2', 'GTA_COURSE_ATTRIBUTE', '2', '选修'),
('d-attr-3', 'GTA_COURSE_ATTRIBUTE', '3', '通识'),
('d-attr-4', 'GTA_COURSE_ATTRIBUTE', '4', '限选'),
('d-big-1', 'GTA_COURSE_BIG_CATEGORY', '1', '理论课'),
('d-big-2', 'GTA_COURSE_BIG_CATEGORY', '2', '实验课'),
('d-tache-1', 'GTA_TACHE_CATEGORY', '1', '实习'),
('d-tache-2', 'GTA_TACHE_CATEGORY', '2', '课程设计');

INSERT INTO UDF_CAMPUS (CAMPUS_ID, CAMPUS_NAME) VALUES
('c1', '主校区'),
('c2', '东校区');

-- DEPARTMENT_TYPE_CODE 1: teaching department; IS_START_CLASS 1: a teaching unit (开课单位)
INSERT INTO UDF_DEPARTMENT (DEPARTMENT_ID, DEPARTMENT_NO, DEPARTMENT_NAME, DEPARTMENT_TYPE_CODE, IS_START_CLASS,
	CAMPUS_ID) VALUES
('d1', '01', '计算机学院', '1', 1, 'c1'),
('d2', '02', '外国语学院', '1', 0, 'c2'),
('d3', '03', '教务处', '2', 0, 'c1');

INSERT INTO UDF_MAJOR (MAJOR_ID, MAJOR_NO, MAJOR_NAME, DEPARTMENT_ID, EDUCATION_SYS, TRAINING_LEVEL_CODE) VALUES
('m1', '0101', '软件工程', 'd1', 4, '1'),
('m2', '0102', '计算机科学与技术', 'd1', 4, '1'),
('m3', '0201', '英语', 'd2', 4, '1');

-- the user's data rights: system account, academic affairs, the departments and campuses they manage
INSERT INTO UDF_USER (USER_ID, ACCOUNT_NAME, USER_NAME, IS_SYSTEM_ACCOUNT, IS_EDUCATION_ADMINISTRATION,
	DEPARTMENT_IDS, CAMPUS_IDS) VALUES
('u-admin', 'admin', '系统管理员', 1, 0, NULL, NULL),
('u-teacher', 't001', '张老师', 0, 0, 'd1', NULL),
('u-student', 's001', '李同学', 0, 0, NULL, NULL);

-- the school this program serves
INSERT INTO UDF_SCHOOL (SCHOOL_CODE, SCHOOL_NAME) VALUES
('10001', '示例大学');

-- teachers: platform users who teach (teacher number = account name)
INSERT INTO UDF_TEACHER (USER_ID, TEACHER_NO, TEACHER_NAME) VALUES
('u-teacher', 't001', '张老师');
