/*
 * Reads PracticalTacheStudent rows through HQL built step by step, with a 1=1 base so that each
 * optional filter can begin with "and". One lookup binds a single arrange id positionally. The
 * other passes its TeacherPracticeQueryDto as the named-parameter source, and it uses the dto's
 * ordering only if ORDER_BY_PATTERN accepts it.
 */
package com.talvirio.cu.edu.courseplan.practice.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalTacheStudentDao;
import com.talvirio.cu.edu.courseplan.practice.dto.TeacherPracticeQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalTacheStudent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PracticalTacheStudentDaoImpl extends BaseDao<PracticalTacheStudent> implements IPracticalTacheStudentDao
{
	/**
	 * One sort key: a dotted name such as p.grade, or a call with one dotted-name argument such as
	 * SORT_SIMPLIFIED_CHINESE(className), optionally followed by asc or desc.
	 */
	private static final String ORDER_ITEM = "(?:\\w+\\s*\\(\\s*\\w+(?:\\.\\w+)*\\s*\\)|\\w+(?:\\.\\w+)*)(?:\\s+(?:asc|desc))?";

	/**
	 * Must match the whole string: one or more keys split by commas, with ASC or DESC in any case.
	 * "grade desc, upper(s.name)" matches, while "grade desc; x" fails on the semicolon and gets
	 * the default order.
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile("^\\s*" + ORDER_ITEM + "(?:\\s*,\\s*" + ORDER_ITEM + ")*\\s*$", Pattern.CASE_INSENSITIVE);

	@Override
	public List<PracticalTacheStudent> getByPracticalArrangeId(String practicalArrangeId)
	{
		StringBuffer hql = new StringBuffer("from PracticalTacheStudent ptc where 1=1");
		// A null or empty id returns a fresh empty list without touching the database, but
		// isNotEmpty lets a whitespace-only id reach the query.
		if (StringUtils.isNotEmpty(practicalArrangeId))
		{
			hql.append(" and practicalArrangeId=?");
			hql.append(" ORDER BY SORT_SIMPLIFIED_CHINESE(className) asc, SORT_SIMPLIFIED_CHINESE(studentNo) asc ");
			return super.getObjectListByHql(hql.toString(), practicalArrangeId);
		} else
		{
			List<PracticalTacheStudent> page = new ArrayList<PracticalTacheStudent>();
			return page;
		}

	}

	@Override
	public List<PracticalTacheStudent> getPracticalTacheStudent(TeacherPracticeQueryDto queryDto)
	{
		StringBuffer hql = new StringBuffer("from PracticalTacheStudent where 1=1");
		if (StringUtils.isNotEmpty(queryDto.getPracticalArrangeId()))
		{
			hql.append(" and practicalArrangeId =:practicalArrangeId");
		}
		if (StringUtils.isNotBlank(queryDto.getClassId()))
		{
			hql.append(" and classId =:classId");
		}
		if (StringUtils.isNotBlank(queryDto.getCourseId()))
		{
			hql.append(" and courseId =:courseId");
		}
		if (queryDto.getAcademicYear() != null)
		{
			hql.append(" and academicYear =:academicYear");
		}
		if (StringUtils.isNotBlank(queryDto.getSemesterCode()))
		{
			hql.append(" and semesterCode =:semesterCode");
		}
		if (StringUtils.isNotEmpty(queryDto.getTeacherId()))
		{
			// Overwrites teacherId on the caller's dto with what SqlBuilder.LikeAllAndReplace
			// returns, so the dto is changed after this call.
			queryDto.setTeacherId(SqlBuilder.LikeAllAndReplace(queryDto.getTeacherId()));
			hql.append(" and teacherIds like :teacherId ");
		}
		if(StringUtils.isNoneBlank(queryDto.getOrderBySql()) && ORDER_BY_PATTERN.matcher(queryDto.getOrderBySql()).matches()){
			hql.append(" ORDER BY ").append(queryDto.getOrderBySql());
		}else{
			hql.append(" ORDER BY grade desc, SORT_SIMPLIFIED_CHINESE(departmentName) asc, SORT_SIMPLIFIED_CHINESE(majorName) asc, SORT_SIMPLIFIED_CHINESE(className) asc, SORT_SIMPLIFIED_CHINESE(studentNo) asc ");
		}
		return super.getObjectListByHql(hql.toString(), queryDto);
	}
}
