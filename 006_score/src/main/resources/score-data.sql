-- Settings of part 006_score that the score approval reads, in their plainest working form: the score
-- regimens with their grades, the score points, the make-up exam rule and the special cases.
INSERT INTO SCORE_REGIMEN (SCORE_REGIMEN_ID, SCORE_REGIMEN_NAME) VALUES
('sr-percent', '百分制'),
('sr-grade5', '五级制');

-- a grade holds the percentage scores from SCORE_END (included) to SCORE_BEGIN (excluded; 100 included)
INSERT INTO SCORE_REGIMEN_DETAIL (SCORE_REGIMEN_DETAIL_ID, SCORE_REGIMEN_ID, SCORE_REGIMEN_DETAIL_NAME, SCORE_BEGIN,
	SCORE_END) VALUES
('srd-5-1', 'sr-grade5', '优秀', 100, 90),
('srd-5-2', 'sr-grade5', '良好', 90, 80),
('srd-5-3', 'sr-grade5', '中等', 80, 70),
('srd-5-4', 'sr-grade5', '及格', 70, 60),
('srd-5-5', 'sr-grade5', '不及格', 60, 0);

-- FIRST_SCORE_POINT_CALCULATE 1: by the score point details below (2 would be the formula (score-50)/10);
-- MAKE_UP_EXAM_SCORE_POINT empty: a passed make-up exam gets its points like a first test
INSERT INTO SCORE_POINT (SCORE_POINT_ID, FIRST_SCORE_POINT_CALCULATE, MAKE_UP_EXAM_SCORE_POINT) VALUES
('sp-1', 1, NULL);

-- a score point holds the percentage scores from SCORE_BEGIN (included) to SCORE_END (excluded; 100 included)
INSERT INTO SCORE_POINT_DETAIL (SCORE_POINT_DETAIL_ID, SCORE_REGIMEN_ID, SCORE_BEGIN, SCORE_END, SCORE_POINT) VALUES
('spd-p-1', 'sr-percent', 90, 100, 4.0),
('spd-p-2', 'sr-percent', 80, 90, 3.0),
('spd-p-3', 'sr-percent', 70, 80, 2.0),
('spd-p-4', 'sr-percent', 60, 70, 1.0),
('spd-p-5', 'sr-percent', 0, 60, 0),
('spd-5-1', 'sr-grade5', 90, 100, 4.0),
('spd-5-2', 'sr-grade5', 80, 90, 3.0),
('spd-5-3', 'sr-grade5', 70, 80, 2.0),
('spd-5-4', 'sr-grade5', 60, 70, 1.0),
('spd-5-5', 'sr-grade5', 0, 60, 0);

-- make-up exam: below the score before it keeps that score (1); not below it but failed keeps the make-up
-- score (2); passed counts as 60 (4)
INSERT INTO SCORE_MAKE_UP_EXAM_AUDIT (MAKE_UP_EXAM_AUDIT_ID, RULES1, SCORE1, RULES2, SCORE2, RULES3, SCORE3) VALUES
('mua-1', 1, NULL, 2, NULL, 4, NULL);

INSERT INTO SCORE_SPECIAL_CASE (SPECIAL_CASE_ID, SPECIAL_CASE_NAME, IS_ENABLED) VALUES
('sc-absent', '缺考', 1),
('sc-defer', '缓考', 1),
('sc-cheat', '作弊', 1);
