/*
 * Builds and runs a paged HQL query over AdjustSelectCourse. Each field set in the query DTO adds
 * one condition, and the DTO is passed along with the HQL; its getter names match the
 * placeholders.
 */
package com.talvirio.cu.edu.choicecourse.manage.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.dao.IAdjustSelectCourseDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.AdjustSelectCourse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdjustSelectCourseDaoImpl extends BaseDao<AdjustSelectCourse> implements IAdjustSelectCourseDao {
	@Override
	public Page<AdjustSelectCourse> getCoursePagedList(AdjustSelectCourseQueryDto queryDto, int pageIndex,int pageSize) {
		// The 1=1 seed lets each later condition begin with and.
		StringBuffer hql = new StringBuffer(" from com.talvirio.po.cu.edu.choicecourse.AdjustSelectCourse where 1=1 ");

		// Year and semester filter only together; a null or non-positive year, or a blank
		// semester, drops both.
		if (queryDto.getAcademicYear() != null && queryDto.getAcademicYear()>0 
				&& StringUtils.isNoneBlank(queryDto.getSemesterCode())) {
			hql.append(" and academicYear=:academicYear and semesterCode =:semesterCode ");
		}
		// A value of -1 means no filter, here and for classId below.
		if (StringUtils.isNoneBlank(queryDto.getCourseTypeCode())&&!queryDto.getCourseTypeCode().equals("-1")) {
			hql.append(" and courseTypeCode =:courseTypeCode");
		}
		if (StringUtils.isNoneBlank(queryDto.getCourseAttributeCode())&&!queryDto.getCourseAttributeCode().equals("-1")) {
			hql.append(" and courseAttributeCode =:courseAttributeCode");
		}
		if (StringUtils.isNoneBlank(queryDto.getCourseNo())){
			// Replaces the DTO's courseNo in place with the LIKE pattern, then matches that one
			// pattern against both number and name.
			queryDto.setCourseNo(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNo()));
			hql.append(" and (courseNo LIKE :courseNo or courseName LIKE :courseNo) ");
		}
		if (queryDto.getIsCoreCurriculum()!=null && !queryDto.getIsCoreCurriculum().equals(-1)) {
			hql.append(" and isCoreCurriculum =:isCoreCurriculum");
		}
		if (StringUtils.isNoneBlank(queryDto.getClassId())&&!queryDto.getClassId().equals("-1")) {
			hql.append(" and classId =:classId");
		}
		if (queryDto.getList()!=null && queryDto.getList().size()>0) {
			//排除已选择的课程
			queryDto.setList(queryDto.getList());
			// Courses whose ids are in the DTO list are excluded; a null or empty list skips this
			// condition.
			hql.append(" and courseId not in(:list)");
		}

		// getObjectListByHql takes pageSize before pageIndex, the reverse of this method's
		// parameter order.
		Page<AdjustSelectCourse> pageResult = super.getObjectListByHql(hql.toString(), queryDto, pageSize, pageIndex, false);
		return pageResult;
	}

}
