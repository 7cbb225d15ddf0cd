-- Setting rows of 007_studentarchives that its jobs only read and update (nothing creates them): the
-- period and fields a student may change in their own record, the status-change categories with the
-- states a change leads to, and which change must come first.
INSERT INTO STU_STUDENT_SETTING (SETTING_ID, BEGIN_TIME, END_TIME) VALUES
('ss1', NULL, NULL);

-- FIELD_NAME: the column of STU_STUDENT a student may change while the field is open (IS_OPEN 1)
INSERT INTO STU_STUDENT_SETTING_FIELDS (FIELD_ID, SETTING_ID, FIELD_NAME, DISPLAY_NAME, IS_OPEN, IS_ENABLED) VALUES
('sf01', 'ss1', 'NAME_SPELL', '姓名拼音', 0, 1),
('sf02', 'ss1', 'USED_NAME', '曾用名', 0, 1),
('sf03', 'ss1', 'SEX_CODE', '性别', 0, 1),
('sf04', 'ss1', 'BIRTHDAY', '出生日期', 0, 1),
('sf05', 'ss1', 'POLITICAL_STATUS_CODE', '政治面貌', 0, 1),
('sf06', 'ss1', 'BIRTH_PROVINCE_CODE', '出生地', 0, 1),
('sf07', 'ss1', 'NATIVE_PLACE', '籍贯', 0, 1),
('sf08', 'ss1', 'NATION_CODE', '民族', 0, 1),
('sf09', 'ss1', 'NATIONALITY_CODE', '国籍', 0, 1),
('sf10', 'ss1', 'OVERSEAS_CHINESE_CODE', '港澳台侨外', 0, 1),
('sf11', 'ss1', 'FAITH_CODE', '宗教信仰', 0, 1),
('sf12', 'ss1', 'MARITAL_STATUS_CODE', '婚姻状况', 0, 1),
('sf13', 'ss1', 'HEALTH_CODE', '健康状况', 0, 1),
('sf14', 'ss1', 'QQ', 'QQ号', 0, 1),
('sf15', 'ss1', 'WECHAT', '微信号', 0, 1),
('sf16', 'ss1', 'MOBILE_PHONE', '手机号码', 0, 1),
('sf17', 'ss1', 'CONTACT_PERSON', '联系人', 0, 1),
('sf18', 'ss1', 'CONTACT_PHONE', '联系电话', 0, 1),
('sf19', 'ss1', 'POSTAL_CODE', '邮政编码', 0, 1),
('sf20', 'ss1', 'EMAIL', '电子邮箱', 0, 1),
('sf21', 'ss1', 'ADDRESS', '联系地址', 0, 1),
('sf22', 'ss1', 'FILE_ID', '照片', 0, 1),
('sf23', 'ss1', 'FROM_PROVINCE_CODE', '生源地区', 0, 1),
('sf24', 'ss1', 'REMARK', '备注', 0, 1);

-- CATEGORY_CODE: AlienChangeCategory; the states after a change: GTA_SCHOOL_STATUS, XSDQZT, GTA_ARCHIEVES_STATUS
-- (-1: not set); CAN_BE_CONFIRMED_CLASS 1: the change may set the training level and length of study
INSERT INTO STU_ALIEN_CHANGE_SETTING (SETTING_ID, CATEGORY_CODE, CATEGORY_NAME, IS_ENABLED, SCHOOL_STATUS_CODE,
	CURRENT_STATUS_CODE, ARCHIEVES_STATUS_CODE, CAN_BE_CONFIRMED_CLASS, CONFIRM_CLASS_CODE) VALUES
('acs01', '01', '保留入学资格', 1, '2', '05', '1', 0, NULL),
('acs02', '02', '恢复入学资格', 1, '1', '01', '1', 0, NULL),
('acs03', '03', '取消入学资格', 1, '2', '07', '2', 0, NULL),
('acs04', '04', '保留学籍', 1, '2', '06', '1', 0, NULL),
('acs05', '05', '恢复学籍', 1, '1', '01', '1', 0, NULL),
('acs06', '06', '取消学籍', 1, '2', '07', '2', 0, NULL),
('acs07', '07', '专升本', 1, '1', '01', '1', 1, '1'),
('acs08', '08', '本转专', 1, '1', '01', '1', 1, '1'),
('acs99', '99', '其他', 0, '-1', '-1', '-1', 0, NULL);

INSERT INTO STU_ALIEN_CHANGE_PRE_CONDITION (CONDITION_ID, CATEGORY_CODE, PRE_CATEGORY_CODE) VALUES
('acp02', '02', '01'),
('acp03', '03', '01'),
('acp05', '05', '04'),
('acp06', '06', '04');
