-- Stand-in data of the platform (base data that the platform, not this program, keeps):
-- school calendar, dictionary items the parts name, campuses, departments, majors, users to sign in as
-- (header X-User), teachers, rooms, the school and administrative divisions.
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
('d-tache-2', 'GTA_TACHE_CATEGORY', '2', '课程设计'),
('d-sex-1', 'GB/T 2261.1-2003', '1', '男'),
('d-sex-2', 'GB/T 2261.1-2003', '2', '女'),
('d-pol-01', 'GB/T 4762-1984', '01', '中共党员'),
('d-pol-03', 'GB/T 4762-1984', '03', '共青团员'),
('d-pol-13', 'GB/T 4762-1984', '13', '群众'),
('d-nat-01', 'GB/T 3304-1991', '01', '汉族'),
('d-nat-02', 'GB/T 3304-1991', '02', '蒙古族'),
('d-cty-156', 'GB/T 2659-2000', '156', '中国'),
('d-card-1', 'SFZJLX', '1', '居民身份证'),
('d-card-2', 'SFZJLX', '2', '护照'),
('d-gatqw-0', 'GATQW', '0', '非港澳台侨'),
('d-gatqw-1', 'GATQW', '1', '香港同胞'),
('d-faith-0', 'ZJXY', '0', '无宗教信仰'),
('d-faith-1', 'ZJXY', '1', '佛教'),
('d-blood-1', 'XX', '1', 'A型'),
('d-blood-2', 'XX', '2', 'B型'),
('d-mar-10', 'GB/T 2261.2-2003', '10', '未婚'),
('d-mar-20', 'GB/T 2261.2-2003', '20', '已婚'),
('d-hlth-1', 'GB/T 2261.3-2003', '1', '健康'),
('d-hlth-2', 'GB/T 2261.3-2003', '2', '良好'),
('d-rxfs-1', 'RXFS', '1', '普通入学'),
('d-rxfs-2', 'RXFS', '2', '保送'),
('d-xslb-1', 'XSLB', '1', '普通本科生'),
('d-xslb-2', 'XSLB', '2', '普通专科生'),
('d-form-1', 'GB/T 14946.1-2009', '1', '全日制'),
('d-form-2', 'GB/T 14946.1-2009', '2', '非全日制'),
('d-pyfs-1', 'PYFS', '1', '非定向'),
('d-pyfs-2', 'PYFS', '2', '定向'),
('d-obj-1', 'GTA_TRAINING_OBJECT', '1', '统招生'),
('d-obj-2', 'GTA_TRAINING_OBJECT', '2', '委培生'),
('d-dqzt-01', 'XSDQZT', '01', '在读'),
('d-dqzt-03', 'XSDQZT', '03', '毕业'),
('d-dqzt-04', 'XSDQZT', '04', '结业'),
('d-dqzt-05', 'XSDQZT', '05', '保留入学资格'),
('d-dqzt-06', 'XSDQZT', '06', '停学'),
('d-dqzt-07', 'XSDQZT', '07', '退学'),
('d-lang-eng', 'GB/T 4880.1-2005', 'eng', '英语'),
('d-lang-jpn', 'GB/T 4880.1-2005', 'jpn', '日语'),
('d-school-1', 'GTA_SCHOOL_STATUS', '1', '在校'),
('d-school-2', 'GTA_SCHOOL_STATUS', '2', '不在校'),
('d-arch-1', 'GTA_ARCHIEVES_STATUS', '1', '有学籍'),
('d-arch-2', 'GTA_ARCHIEVES_STATUS', '2', '无学籍'),
('d-xsly-1', 'XSLY', '1', '普通高中'),
('d-xsly-2', 'XSLY', '2', '中职'),
('d-ydyy-01', 'XJYDYY', '01', '因病'),
('d-ydyy-02', 'XJYDYY', '02', '个人原因'),
('d-src-1', 'GTA_DATA_SOURCE', '1', '院系'),
('d-src-2', 'GTA_DATA_SOURCE', '2', '教务处'),
('d-src-3', 'GTA_DATA_SOURCE', '3', '其他'),
('d-src-4', 'GTA_DATA_SOURCE', '4', '学生');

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

-- 003_courseplan: teaching weeks and the first day of the week (1: Monday) of each semester; buildings,
-- venues (VENUE_TYPE_CODE: dictionary JSLX), teachers (USER_ID: their user; TEACHER_NO: their account)
UPDATE UDF_SCHOOL_CALENDAR SET TEACH_WEEK = 20, WEEK_START_DAY = 1;

INSERT INTO UDF_DICTIONARY (DICTIONARY_ID, PARENT_CODE, CODE, DATA_DICTIONARY_NAME) VALUES
('d-mode-01', 'GTA_TEACHINGMODE', '01', '课堂讲授'),
('d-mode-02', 'GTA_TEACHINGMODE', '02', '上机'),
('d-mode-03', 'GTA_TEACHINGMODE', '03', '实验'),
('d-mode-04', 'GTA_TEACHINGMODE', '04', '讨论'),
('d-jslx-1', 'JSLX', '1', '多媒体教室'),
('d-jslx-2', 'JSLX', '2', '计算机房'),
('d-jslx-3', 'JSLX', '3', '实验室');

INSERT INTO UDF_BUILDING (BUILDING_ID, BUILDING_NAME, CAMPUS_ID) VALUES
('b1', '一教', 'c1'),
('b2', '东教', 'c2');

INSERT INTO UDF_VENUE (VENUE_ID, VENUE_NAME, VENUE_TYPE_CODE, BUILDING_ID, CAMPUS_ID, DEPARTMENT_ID, SEAT_COUNT,
	IS_ENABLED) VALUES
('v101', '101', '1', 'b1', 'c1', 'd1', 60, 1),
('v102', '102', '1', 'b1', 'c1', 'd1', 120, 1),
('v201', '201机房', '2', 'b1', 'c1', 'd1', 50, 1),
('v301', '301', '1', 'b2', 'c2', 'd2', 80, 1),
('v302', '302', '1', 'b2', 'c2', 'd2', 80, 0);

INSERT INTO UDF_USER (USER_ID, ACCOUNT_NAME, USER_NAME, IS_SYSTEM_ACCOUNT, IS_EDUCATION_ADMINISTRATION,
	DEPARTMENT_IDS, CAMPUS_IDS) VALUES
('u-t002', 't002', '李老师', 0, 0, 'd2', 'c2');

INSERT INTO UDF_TEACHER (USER_ID, TEACHER_NO, TEACHER_NAME, DEPARTMENT_ID, TEACHER_TYPE_CODE) VALUES
('u-teacher', 't001', '张老师', 'd1', '1'),
('u-t002', 't002', '李老师', 'd2', '1');

-- provinces, cities and areas (codes of GB/T 2260)
INSERT INTO UDF_CANTON (CANTON_CODE, CANTON_NAME) VALUES
('110000', '北京市'),
('110100', '市辖区'),
('110101', '东城区'),
('320000', '江苏省'),
('320100', '南京市'),
('320102', '玄武区');

-- 002_choicecourse: the user type of each platform user (USER_TYPE 2: student, as UserType.Student; 1: staff)
UPDATE UDF_USER SET USER_TYPE = CASE ACCOUNT_NAME WHEN 's001' THEN 2 ELSE 1 END;
