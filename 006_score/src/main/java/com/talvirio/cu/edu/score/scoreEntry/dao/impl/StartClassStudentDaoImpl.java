/*
 * Builds HQL queries over StartClassStudent rows and runs them through inherited BaseDao helpers.
 * One method lists a student's rows from earlier semesters for additional score recording. The
 * other pages rows filtered by optional StartClassStudentQueryDto fields, department data
 * authority and a fixed course-or-tache value. Both write derived values back onto the dto they
 * receive, and the dto carries the values for the named parameters.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dao.IStartClassStudentDao;
import com.talvirio.cu.edu.score.scoreEntry.dto.ScoreReentryDto;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentQueryDto;
import com.talvirio.metadata.enumeration.score.EntryType;
import com.talvirio.metadata.enumeration.trainplan.CourseOrTache;
import com.talvirio.po.cu.edu.score.StartClassStudent;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StartClassStudentDaoImpl extends BaseDao<StartClassStudent> implements IStartClassStudentDao {
	/**
	 * 补录成绩-添加补考成绩-起始班级学生表中获取补考学生列表
	 */
	@Override
	@SuppressWarnings({ "unchecked" })
	public List<StartClassStudent> getScoreStartClassStudentList(ScoreReentryDto scoreReentryDto) {
		// The semester built here from academicYear and semesterCode feeds the strict a.semester <
		// :semester bound, so only rows taught before the requested term come back. Any semester
		// or entry type the caller set is overwritten.
		scoreReentryDto.setSemester(scoreReentryDto.getAcademicYear() + scoreReentryDto.getSemesterCode());
		scoreReentryDto.setEntryType(EntryType.AdditionalRecording.getValue());
        StringBuffer hql = new StringBuffer();

        // Rows whose entryType is null are kept alongside those marked AdditionalRecording.
        hql.append(" from  StartClassStudent a WHERE a.studentNo=:studentNo AND a.semester<:semester AND (entryType=:entryType or entryType is null)");  //学生比对补录成绩-添加补考成绩要限制授课学期小于该补录学年学期
        hql.append(" order by a.academicYear desc,a.semesterCode desc,a.courseNo");  //排序
        
        return super.getObjectListByHql(hql.toString(), scoreReentryDto);
	}


	/**
	 * With a null queryDto, no filter, authority check or course-or-tache limit is added, so every
	 * row is paged in studentNo order. pageSize is passed ahead of pageIndex to the base helper.
	 */
	@Override
	public Page<StartClassStudent> getPagedList(StartClassStudentQueryDto queryDto, int pageIndex, int pageSize) {
		StringBuilder sb = new StringBuilder();
		sb.append(" select ssc from StartClassStudent ssc ");
		sb.append(" where 1=1 ");

		
		if(queryDto != null){

			// Department limits apply only when isAuthority is true and the account is not a
			// system account. An empty department list becomes the always-false 1!=1, so no rows
			// match rather than all rows.
			if(queryDto.getIsAuthority() != null && queryDto.getIsAuthority() && !(DataAuthorityUtils.isSystemAccount())){
				List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
				if(departmentIdList.size()==0){
					sb.append(" and 1!=1 ");
				}else{
					queryDto.setDepartmentIdList(departmentIdList);
					sb.append(" and ssc.departmentId in :departmentIdList ");
				}
			}

			
			if(queryDto.getAcademicYear() != null){
				
				sb.append(" and ssc.academicYear =:academicYear ");
			}
			
			if(queryDto.getSemesterCode() != null && !"".equals(queryDto.getSemesterCode())){
				
				sb.append(" and ssc.semesterCode =:semesterCode ");
			}
			
			// A grade of "-1" means no grade filter.
			if(queryDto.getGrade() != null && (!queryDto.getGrade().equals("-1"))){
				
				sb.append(" and ssc.grade =:grade ");
			}
			
			if(queryDto.getDepartmentId() != null && !"".equals(queryDto.getDepartmentId())){
				
				sb.append(" and ssc.departmentId =:departmentId ");
			}
			
			if(queryDto.getMajorId() != null && !"".equals(queryDto.getMajorId())){
				
				sb.append(" and ssc.majorId =:majorId ");
			}
			
			if(queryDto.getClassId() != null && !"".equals(queryDto.getClassId())){
				
				sb.append(" and ssc.classId =:classId ");
			}
			
			if(queryDto.getCourseId() != null && !"".equals(queryDto.getCourseId())){
				
				sb.append(" and ssc.courseId =:courseId ");
			}
			
			// The search text is rewritten by SqlBuilder.LikeAllAndReplace and stored back on the
			// dto, and one parameter is matched against both course number and course name.
			if (StringUtils.isNoneBlank(queryDto.getCourseNoOrName())) {
				queryDto.setCourseNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getCourseNoOrName()));
				sb.append(" and (ssc.courseNo  like :courseNoOrName or ssc.courseName like :courseNoOrName)");
			}

			// Whatever course-or-tache value the caller set is replaced by Tache, so this page
			// lists only tache rows.
			queryDto.setCourseOrTache(CourseOrTache.Tache.getValue());
			sb.append(" and ssc.courseOrTache =:courseOrTache");
		}
		
		sb.append(" order by ssc.studentNo asc ");
		Page<StartClassStudent> page = super.getObjectListByHql(sb.toString(), queryDto, pageSize, pageIndex, false);
		return page;
	}

}
