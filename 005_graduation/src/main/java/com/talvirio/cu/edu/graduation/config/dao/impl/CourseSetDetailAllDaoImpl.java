/*
 * Lists course detail rows for one department, major and grade, sorted by course number. Course
 * type, course attribute and a course number or name match can narrow the list further. The HQL is
 * built piece by piece and the dto itself supplies the named parameters, so each optional clause
 * is added only when its dto field holds a usable value.
 */
package com.talvirio.cu.edu.graduation.config.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.graduation.config.dao.ICourseSetDetailAllDao;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetQueryDto;
import com.talvirio.po.cu.edu.graduation.GraduateCourseDetailAll;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * <p>Title:CourseSetDetailAllDaoImpl </p>
 * <p>Description: (课程详细设置查询dao) </p>
 *
 */
@Repository
public class CourseSetDetailAllDaoImpl extends BaseDao<GraduateCourseDetailAll> implements ICourseSetDetailAllDao{

	@Override
	public List<GraduateCourseDetailAll> getList(
			CourseScoreSetQueryDto courseScoreSetQueryDto) {
		//取出courseTypeCode,courseAttributeCode,courseNoOrName作为查询条件
		String courseTypeCode= courseScoreSetQueryDto.getCourseTypeCode();
		String courseAttributeCode=courseScoreSetQueryDto.getCourseAttributeCode();
		String courseNoOrName= courseScoreSetQueryDto.getCourseNoOrName();
		StringBuffer hql=new StringBuffer();
		hql.append(" from GraduateCourseDetailAll");
		hql.append(" where departmentId = :departmentId ");
		hql.append(" and majorId = :majorId ");
		hql.append(" and grade = :grade ");
		//判断课程类型、课程属性、课程编号/名称是否为空
		if(StringUtils.isNoneEmpty(courseTypeCode)&&!courseTypeCode.equals("-1")){
			hql.append(" and courseTypeCode = :courseTypeCode");
		}
		if(StringUtils.isNoneEmpty(courseAttributeCode)&&!courseAttributeCode.equals("-1")){
			hql.append(" and courseAttributeCode = :courseAttributeCode");
		}
		if(StringUtils.isNoneEmpty(courseNoOrName)&&!courseNoOrName.equals("-1")){
			// Overwrites the dto's courseNoOrName with the SqlBuilder.LikeAllAndReplace result
			// before binding, so the caller's dto is changed after this call.
			courseScoreSetQueryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(courseNoOrName));
			hql.append(" and (courseNo LIKE :courseNoOrName or courseName LIKE :courseNoOrName)");
		}
		hql.append(" order by courseNo ");
		List<GraduateCourseDetailAll> graduateCourseDetailAllList = super.getObjectListByHql(hql.toString(), courseScoreSetQueryDto);
		return graduateCourseDetailAllList;
	}

}
