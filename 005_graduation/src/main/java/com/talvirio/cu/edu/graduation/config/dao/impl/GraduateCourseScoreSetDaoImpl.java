/*
 * Saves course score settings one at a time and removes the settings of one graduation year,
 * department, major and grade. Deletion first loads the matching rows with HQL and then deletes
 * that list through BaseDao, so rows are removed as loaded entities.
 */
package com.talvirio.cu.edu.graduation.config.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.graduation.config.dao.IGraduateCourseScoreSetDao;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseScoreSet;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>Title:GraduateCourseScoreSetDaoImpl </p>
 * <p>Description: (课程成绩设置更新dao) </p>
 *
 */
@Repository
public class GraduateCourseScoreSetDaoImpl extends BaseDao<GraduateCourseScoreSet> 
								implements IGraduateCourseScoreSetDao {

	@Override
	public void add(List<GraduateCourseScoreSet> courseScoreSetList) {
		// A null or empty list is ignored; otherwise each element is saved in list order.
		if(courseScoreSetList!=null&&courseScoreSetList.size()>0){
			for(int i=0;i<courseScoreSetList.size();i++){
				GraduateCourseScoreSet courseScoreSet=courseScoreSetList.get(i);
				super.saveObject(courseScoreSet);			
			}			
		}
	}

	//根据年届、院系、专业及年级删除
	@Override
	public void delete(CourseScoreSetQueryDto courseScoreSetQueryDto) {
		StringBuffer hql=new StringBuffer();
		hql.append(" from GraduateCourseScoreSet where graduateYear = :graduateYear ");
		hql.append(" and departmentId = :departmentId ");
		hql.append(" and majorId = :majorId ");
		hql.append(" and grade = :grade ");
		List<GraduateCourseScoreSet> courseScoreSetList = super.getObjectListByHql(hql.toString(), courseScoreSetQueryDto);
		// When no rows match, nothing is deleted.
		if(courseScoreSetList!=null&&courseScoreSetList.size()>0){
			super.deleteObjectAll(courseScoreSetList);
		}
	}
	
	
}
