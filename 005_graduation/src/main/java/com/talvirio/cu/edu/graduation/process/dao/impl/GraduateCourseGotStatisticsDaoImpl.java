/*
 * Loads the course-completion statistics rows for one graduation year.
 */
package com.talvirio.cu.edu.graduation.process.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateCourseGotStatisticsDao;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseGotStatistics;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class GraduateCourseGotStatisticsDaoImpl extends BaseDao<GraduateCourseGotStatistics> implements IGraduateCourseGotStatisticsDao {

	@Override
    public List<GraduateCourseGotStatistics> getList(Integer graduateYear) {
    	
    	// The year is put into a query DTO so the base query method can supply the named parameter
    	// :graduateYear from it.
    	GraduateStudentQueryDto graduateStudentQueryDto = new GraduateStudentQueryDto();
		graduateStudentQueryDto.setGraduateYear(graduateYear);
		
		StringBuffer hql = new StringBuffer();
		// The query has no order by clause, so the order of the rows is left to the database.
		hql.append("from GraduateCourseGotStatistics where graduateYear = :graduateYear");

		List<GraduateCourseGotStatistics> graudateCourseGotStatisticsList=super.getObjectListByHql(hql.toString(), graduateStudentQueryDto);
		return graudateCourseGotStatisticsList;
	}
}
