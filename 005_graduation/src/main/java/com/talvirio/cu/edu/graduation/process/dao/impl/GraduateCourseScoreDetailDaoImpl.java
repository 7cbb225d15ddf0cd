/*
 * Loads one graduate's course score detail rows, ordered by academic year, then semester, then
 * course number.
 */
package com.talvirio.cu.edu.graduation.process.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateCourseScoreDetailDao;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseScoreDetail;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class GraduateCourseScoreDetailDaoImpl extends BaseDao<GraduateCourseScoreDetail> implements IGraduateCourseScoreDetailDao {

	@Override
    public List<GraduateCourseScoreDetail> getList(String graduateStudentId) {
    	
    	// The DTO carries only the student id, so the base query method can fill the
    	// :graduateStudentId parameter from it.
    	GraduateStudentDto graduateStudentDto = new GraduateStudentDto();
		graduateStudentDto.setGraduateStudentId(graduateStudentId);
		
		StringBuffer hql = new StringBuffer();
		// All three sort keys are ascending, so rows from the same semester appear together in
		// course number order.
		hql.append("from GraduateCourseScoreDetail where graduateStudentId = :graduateStudentId order by academicYear asc, semesterCode asc, courseNo asc");

		List<GraduateCourseScoreDetail> graduateCourseScoreDetailList=super.getObjectListByHql(hql.toString(), graduateStudentDto);
		return graduateCourseScoreDetailList;
	}
}
