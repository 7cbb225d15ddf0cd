/*
 * Builds and runs a paged HQL query over student report rows in one of two modes, chosen by the
 * dto's isAuthority flag. When the flag is explicitly false, every filter, including report
 * status, is optional and the method never returns early. Otherwise report statuses are required,
 * and an empty page is returned when none are given or when a non-system account has no
 * departments. In that mode, non-system accounts are limited to their own departments. Both modes
 * share the same optional filters and ordering, and both write the rewritten search text into the
 * dto.
 */
package com.talvirio.cu.edu.studentarchives.register.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.register.dao.IStudentReportDao;
import com.talvirio.cu.edu.studentarchives.register.dto.QueryReportDto;
import com.talvirio.po.cu.edu.studentarchives.StudentReport;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class StudentReportDaoImpl extends BaseDao<StudentReport> implements IStudentReportDao {
	
	@Override
	public Page<StudentReport> getPagedReportList(QueryReportDto queryDto,int pageIndex,int pageSize)
	{
		List<Integer> reportStatuses = queryDto.getReportStatuses();
		List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
		boolean isSystemAccount = DataAuthorityUtils.isSystemAccount();
		// Only Boolean.FALSE takes this branch; a null isAuthority falls through to the restricted
		// query below.
		if(queryDto.getIsAuthority()!=null&&!queryDto.getIsAuthority())
		{
			StringBuffer hql = new StringBuffer();
	        hql.append(" from  StudentReport a ");
	        hql.append(" Where 1=1 ");
	        
	       
	        if(queryDto.getAcademicYear()!=null)
	        {
	        	 hql.append(" and a.academicYear=:academicYear ");
	        }
	        
	        if(StringUtils.isNoneBlank(queryDto.getSemesterCode()))
	        {
	        	hql.append(" and a.semesterCode=:semesterCode ");
	        }
	        
	        // As in the restricted branch, a grade of -1 or a blank string means no filter.
	        if(queryDto.getGrade()!=null && queryDto.getGrade()!=-1)
	        {
	        	hql.append(" and a.grade=:grade ");
	        }
	        
	        if(StringUtils.isNoneBlank(queryDto.getDepartmentId())) {
	            hql.append(" and a.departmentId=:departmentId ");
	        }
	        if (StringUtils.isNoneBlank(queryDto.getMajorId())){
	            hql.append(" and a.majorId=:majorId ");
	        }
	        if(StringUtils.isNoneBlank(queryDto.getClassId()))
	        {
	        	hql.append(" and a.classId=:classId ");
	        }
	        // classIds narrows the result to a set of classes. If the single classId test above is
	        // also present, both must match.
	        if(queryDto.getClassIds()!=null&&queryDto.getClassIds().size()>0)
	        {
	        	hql.append(" and a.classId in:classIds ");
	        }
	        if(StringUtils.isNoneBlank(queryDto.getTrainingLevelCode()))
	        {
	        	hql.append(" and a.trainingLevelCode=:trainingLevelCode ");
	        }
	        if(StringUtils.isNoneBlank(queryDto.getCurrentStatusCode()))
	        {
	        	hql.append(" and a.currentStatusCode=:currentStatusCode ");
	        }
	        if(StringUtils.isNoneBlank(queryDto.getSexCode()))
	        {
	        	hql.append(" and a.sexCode=:sexCode ");
	        }
	        
	        if(StringUtils.isNoneBlank(queryDto.getStudentNoOrName()))
	        {
	        	// The dto's search text is overwritten with the SqlBuilder.LikeAllAndReplace
	        	// result and bound to both the number and the name LIKE tests.
	        	queryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentNoOrName()));
	        	hql.append(" and (a.studentNo LIKE :studentNoOrName or a.studentName LIKE :studentNoOrName)");
	        }
	        
	        // Report status is optional here: a null or empty list adds no status filter.
	        if(reportStatuses!=null && reportStatuses.size()>0)
	        {
	        	hql.append(" and a.reportStatus in :reportStatuses ");
	        }
	        
	        if(StringUtils.isNotBlank(queryDto.getArchievesStatusCode()))
	        {
	        	hql.append(" and a.archievesStatusCode =:archievesStatusCode ");
	        }
	        
	       
	        
	        if((queryDto.getIsAuthority()==null||queryDto.getIsAuthority())&&!isSystemAccount)
	        {
	        	 queryDto.setDepartmentIds(departmentIdList);
		         hql.append(" and a.departmentId in :departmentIds ");
	        }
	        
	        
	        // Ordered by grade descending, then by department, major and class names through
	        // SORT_SIMPLIFIED_CHINESE, then by student number.
	        hql.append(" order by a.grade DESC, SORT_SIMPLIFIED_CHINESE(a.departmentName),SORT_SIMPLIFIED_CHINESE(a.majorName),SORT_SIMPLIFIED_CHINESE(a.className),a.studentNo ");
	        
	        // Returns a page from BaseDao; pageSize goes before pageIndex.
	        Page<StudentReport> reportedStudents=getObjectListByHql(hql.toString(), queryDto, pageSize, pageIndex, false);
	        
	        return reportedStudents;
		}
		
		// Restricted mode: with no report statuses, or a non-system account without departments, a
		// Page built with 0 and an empty list is returned before any query runs.
		if(reportStatuses==null||reportStatuses.size()==0||(!isSystemAccount&&departmentIdList.size()==0))
		{
			Page<StudentReport> registeredStudents=new Page<StudentReport>(0);
			registeredStudents.setList(new ArrayList<StudentReport>());
			return registeredStudents;
		}
		
		StringBuffer hql = new StringBuffer();
        hql.append(" from  StudentReport a ");
        hql.append(" Where 1=1 ");
        
       
        // Same optional filters as the unrestricted branch, appended in the same order.
        if(queryDto.getAcademicYear()!=null)
        {
        	 hql.append(" and a.academicYear=:academicYear ");
        }
        
        if(StringUtils.isNoneBlank(queryDto.getSemesterCode()))
        {
        	hql.append(" and a.semesterCode=:semesterCode ");
        }
        
        if(queryDto.getGrade()!=null && queryDto.getGrade()!=-1)
        {
        	hql.append(" and a.grade=:grade ");
        }
        
        if(StringUtils.isNoneBlank(queryDto.getDepartmentId())) {
            hql.append(" and a.departmentId=:departmentId ");
        }
        if (StringUtils.isNoneBlank(queryDto.getMajorId())){
            hql.append(" and a.majorId=:majorId ");
        }
        if(StringUtils.isNoneBlank(queryDto.getClassId()))
        {
        	hql.append(" and a.classId=:classId ");
        }
        if(queryDto.getClassIds()!=null&&queryDto.getClassIds().size()>0)
        {
        	hql.append(" and a.classId in:classIds ");
        }
        if(StringUtils.isNoneBlank(queryDto.getTrainingLevelCode()))
        {
        	hql.append(" and a.trainingLevelCode=:trainingLevelCode ");
        }
        if(StringUtils.isNoneBlank(queryDto.getCurrentStatusCode()))
        {
        	hql.append(" and a.currentStatusCode=:currentStatusCode ");
        }
        if(StringUtils.isNoneBlank(queryDto.getSexCode()))
        {
        	hql.append(" and a.sexCode=:sexCode ");
        }
        
        if(StringUtils.isNoneBlank(queryDto.getStudentNoOrName()))
        {
        	queryDto.setStudentNoOrName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentNoOrName()));
        	hql.append(" and (a.studentNo LIKE :studentNoOrName or a.studentName LIKE :studentNoOrName)");
        }
        
        // Required here, since the early return guarantees a non-empty status list.
        hql.append(" and a.reportStatus in :reportStatuses ");
        
        if(StringUtils.isNotBlank(queryDto.getArchievesStatusCode()))
        {
        	hql.append(" and a.archievesStatusCode =:archievesStatusCode ");
        }
        
        // Non-system accounts are limited to the department ids from DataAuthorityUtils, stored in
        // the dto as departmentIds.
        if(!isSystemAccount)
        {
	        queryDto.setDepartmentIds(departmentIdList);
	        hql.append(" and a.departmentId in :departmentIds ");
        }
        
        // Same ordering as the unrestricted branch.
        hql.append(" order by a.grade DESC, SORT_SIMPLIFIED_CHINESE(a.departmentName),SORT_SIMPLIFIED_CHINESE(a.majorName),SORT_SIMPLIFIED_CHINESE(a.className),a.studentNo ");
        
       
        // Pages with the same BaseDao call and argument order as the unrestricted branch.
        Page<StudentReport> reportedStudents=getObjectListByHql(hql.toString(), queryDto, pageSize, pageIndex, false);
        
        return reportedStudents;
	}
	
}
