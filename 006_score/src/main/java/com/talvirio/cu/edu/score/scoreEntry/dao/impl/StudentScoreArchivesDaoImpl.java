/*
 * Pages and counts StudentScoreArchives rows that match optional grade, department, major, class,
 * student number-or-name and school status filters from ScoreArchivesQueryDto. The two methods
 * assemble the same WHERE clause independently, so a filter added to one must be added to the
 * other for the count to match the pages. Only the paged query adds ordering.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.IStudentScoreArchivesDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreArchivesQueryDto;
import com.talvirio.po.cu.edu.score.StudentScoreArchives;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentScoreArchivesDaoImpl extends BaseDao<StudentScoreArchives> implements IStudentScoreArchivesDao {

	/**
	 * 成绩学籍管理-成绩学籍管理-分页
	 */
	@Override
	public Page<StudentScoreArchives> getPagedList(ScoreArchivesQueryDto queryDto, int pageIndex, int pageSize) {
		
		StringBuffer hql = new StringBuffer();
		
		hql.append(" from StudentScoreArchives where 1 = 1");
		
		// A null or zero grade means all grades.
		if(queryDto.getGrade() != null && queryDto.getGrade() != 0){
			  hql.append(" and grade = :grade");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getDepartmentId())){
			  hql.append(" and departmentId = :departmentId");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getMajorId())){
			  hql.append(" and majorId = :majorId");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getClassId())){
			  hql.append(" and classId = :classId");
		}
		
		//根据学号或学生姓名查询
		if(StringUtils.isNoneBlank(queryDto.getStudentNoOrName())){
			// The rewritten search text replaces the caller's value on the dto, and the same
			// parameter is matched against both student number and student name.
			queryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}

		
		if(StringUtils.isNoneBlank(queryDto.getSchoolStatusCode())){
			  hql.append(" and schoolStatusCode = :schoolStatusCode");
		}
		
		// Sorts by grade, then by SORT_SIMPLIFIED_CHINESE of department, major and class names and
		// of student number. pageSize goes before pageIndex in the helper call.
		hql.append(" order by grade,SORT_SIMPLIFIED_CHINESE(departmentName),SORT_SIMPLIFIED_CHINESE(majorName),SORT_SIMPLIFIED_CHINESE(className),SORT_SIMPLIFIED_CHINESE(studentNo) ");
		
		Page<StudentScoreArchives> pageResult = super.getObjectListByHql(hql.toString(), queryDto,pageSize ,pageIndex,false);
		
		return pageResult;
	}
	
	
	/**
	 * 成绩学籍管理-成绩学籍管理-总数
	 */
	@Override
	public int getStudentListCount(ScoreArchivesQueryDto queryDto) {
		
		StringBuffer hql = new StringBuffer();
		
		hql.append(" from StudentScoreArchives where 1 = 1");
		
		if(queryDto.getGrade() != null && queryDto.getGrade() != 0){
			  hql.append(" and grade = :grade");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getDepartmentId())){
			  hql.append(" and departmentId = :departmentId");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getMajorId())){
			  hql.append(" and majorId = :majorId");
		}
		
		if(StringUtils.isNoneBlank(queryDto.getClassId())){
			  hql.append(" and classId = :classId");
		}
		
		//根据学号或学生姓名查询
		if(StringUtils.isNoneBlank(queryDto.getStudentNoOrName())){
			queryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentNoOrName()));
			hql.append(" and (studentNo LIKE :studentNoOrName or studentName LIKE :studentNoOrName)");
		}

		
		if(StringUtils.isNoneBlank(queryDto.getSchoolStatusCode())){
			  hql.append(" and schoolStatusCode = :schoolStatusCode");
		}
		
		// No order by is appended, because only the number of matching rows is needed.
		int pageResult = super.getObjectCountByHql(hql.toString(), queryDto,false);
		
		return pageResult;
	}


}
