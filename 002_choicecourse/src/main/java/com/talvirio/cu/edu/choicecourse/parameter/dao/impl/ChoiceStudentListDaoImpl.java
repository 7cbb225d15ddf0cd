/*
 * Builds HQL queries over ChoiceStudent. getList returns student rows ordered by major, class and
 * student number, and getStudentListBy returns a count for each grade and major. Both methods add
 * year, semester, registration, school-status and archive-status filters only when a positive year
 * and a non-blank semester are given. The grade-major, class, name, round and save filters apply
 * either way. Grade-major pairs are written into the query text as OR-joined conditions, while the
 * other values are named parameters read from the DTO, some of which are rewritten first.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceStudentListDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.GradeMajorDto;
import com.talvirio.metadata.enumeration.studentarchives.RegisterStatus;
import com.talvirio.po.cu.edu.choicecourse.ChoiceStudent;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ChoiceStudentListDaoImpl extends BaseDao<ChoiceStudent>implements IChoiceStudentListDao{

	@Override
	public List<ChoiceStudent> getList(ChoiceStudentQueryDto queryDto) {
	
		StringBuffer hql = new StringBuffer(" from ChoiceStudent where 1=1 ");
		
		if(queryDto.getAcademicYear()!=null&&queryDto.getAcademicYear()>0&&StringUtils.isNotBlank(queryDto.getSemesterCode())){
			hql.append(" and (reAcademicYear=:academicYear and reSemesterCode =:semesterCode) ");
			
			if(queryDto.getRegisterStatus()!=null){

				//未注册时，查询注册状态不是已注册或为空的
				if(queryDto.getRegisterStatus().equals(RegisterStatus.notRegistered.getValue())){
					//参数改为已注册，查询条件为（registerStatus<>已注册 or registerStatus is null）
					queryDto.setRegisterStatus(RegisterStatus.registered.getValue());
					hql.append(" and (registerStatus<>:registerStatus or registerStatus is null) ");
					
				}else{
					
					// Any other non-null status is matched exactly.
					hql.append(" and registerStatus=:registerStatus ");
				}
			}
			
			if(StringUtils.isNotBlank(queryDto.getSchoolStatus())){
				hql.append(" and schoolStatus=:schoolStatus ");
			}
			
				// Like the school status, the archive status only filters when it is non-blank,
				// and only inside the year and semester block.
				if(StringUtils.isNotBlank(queryDto.getArchievesStatus())){
			
					hql.append(" and archievesStatus=:archievesStatus ");
				}
		}
     
      // 年期专业
      if (queryDto.getGradeMajorDto() != null && queryDto.getGradeMajorDto().size() > 0) {
          // Each GradeMajorDto adds one bracketed pair followed by "or"; for example, pairs
          // (1,'A') and (2,'B') become "(grade=1 and majorId ='A') or (grade=2 and majorId ='B')"
          // once the trailing "or" is cut.
          StringBuffer hqlChild = new StringBuffer("");

          for (GradeMajorDto dto : queryDto.getGradeMajorDto()) {
              // Single quotes in majorId are doubled so that the value stays inside its quoted
              // literal, and grade is inserted as written.
              hqlChild.append(" (grade=" + dto.getGrade() + " and majorId ='" + StringUtils.replace(dto.getMajorId(), "'", "''") + "') or");
          }
          if (hqlChild.length() > 0) {
              // Dropping the last two characters removes the final "or" left by the loop.
              hqlChild = new StringBuffer(hqlChild.substring(0, hqlChild.length() - 2));
          }
          hql.append(" and (" + hqlChild + ") ");
      }

      if (StringUtils.isNotBlank(queryDto.getClassId())) {
          hql.append(" and classId =:classId  ");
      }
      
      if (StringUtils.isNotBlank(queryDto.getStudentName())) {
          // The DTO's studentName is replaced by the LikeAllAndReplace result, which is matched
          // against both the name and the student number.
          queryDto.setStudentName(SqlBuilder.LikeAllAndReplace(queryDto.getStudentName()));
          hql.append(" and (studentName LIKE :studentName or studentNo LIKE :studentName) ");
      }
      
      //选课轮次ID
      if(StringUtils.isNotBlank(queryDto.getRoundId())){
    	  
    	  hql.append(" and roundId =:roundId  ");
      }
      
      // A null isSave adds no filter; true keeps rows with userNum above zero, and false keeps
      // rows where userNum is zero or null.
      if(queryDto.getIsSave()!=null){
    	  
    	  if(queryDto.getIsSave()){
    		  
    		    hql.append(" and (userNum>0) ");
    	  }else if (!queryDto.getIsSave()){
    		  
    		    hql.append(" and (userNum=0 or userNum is null) ");
    	  }
    	  }
      hql.append(" order by SORT_SIMPLIFIED_CHINESE(majorName) ASC,SORT_SIMPLIFIED_CHINESE(className) ASC,SORT_SIMPLIFIED_CHINESE(studentNo) ASC  ");
	  return super.getObjectListByHql(hql.toString(), queryDto);
	}

	@Override
	public List<ChoiceStudent> getStudentListBy(ChoiceStudentQueryDto queryDto) {
		 // Selects count(0), grade and majorId, grouped on grade and majorId below, so each group
		 // yields a student count for one grade and major.
		 StringBuffer hql = new StringBuffer(" select count(0),v.grade,v.majorId from ChoiceStudent v where 1=1 ");
			
			
			if(queryDto.getAcademicYear()!=null&&queryDto.getAcademicYear()>0&&StringUtils.isNotBlank(queryDto.getSemesterCode())){
				hql.append(" and (v.reAcademicYear=:academicYear and v.reSemesterCode =:semesterCode) ");
				
				// Unlike getList, the registration status is always matched exactly here, and
				// notRegistered gets no special handling.
				if(queryDto.getRegisterStatus()!=null){

					hql.append(" and v.registerStatus=:registerStatus ");
				}
				
				if(StringUtils.isNotBlank(queryDto.getSchoolStatus())){
					hql.append(" and v.schoolStatus=:schoolStatus ");
				}
				
					if(StringUtils.isNotBlank(queryDto.getArchievesStatus())){
				
						hql.append(" and v.archievesStatus=:archievesStatus ");
					}
			}
	        // 年期专业
	        if (queryDto.getGradeMajorDto() != null && queryDto.getGradeMajorDto().size() > 0) {
	            StringBuffer hqlChild = new StringBuffer("");

	            for (GradeMajorDto dto : queryDto.getGradeMajorDto()) {
	                // Produces the same OR-joined grade-major text as getList, qualified with the
	                // alias v.
	                hqlChild.append(" (v.grade=" + dto.getGrade() + " and v.majorId ='" + StringUtils.replace(dto.getMajorId(), "'", "''") + "') or");
	            }
	            if (hqlChild.length() > 0) {
	                hqlChild = new StringBuffer(hqlChild.substring(0, hqlChild.length() - 2));
	            }
	            hql.append(" and (" + hqlChild + ") ");
	        }
	      hql.append(" group by v.grade,v.majorId ");
	      return super.getObjectListByHql(hql.toString(), queryDto);
	}
	
	
}
