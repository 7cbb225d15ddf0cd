/*
 * Builds the signed-in student's chosen-course list and term timetable from two DAOs, always
 * querying with the user id taken from the session rather than any id the caller set. For each
 * chosen course it copies the row into a DTO, forces exit control to 0 when dropping is not
 * currently allowed, and expands the row's comma-joined schedule columns into one time and address
 * entry per task. The timetable turns every schedule row into a child DTO and takes its header
 * fields from the first row only.
 */
package com.talvirio.cu.edu.choicecourse.studentservice.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.choicecourse.studentservice.business.IStudentChoiceResultBusiness;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentChoiceResultDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dao.IStudentScheduleDao;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultListDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentChoiceResultQueryDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentScheduleChildDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentScheduleDto;
import com.talvirio.cu.edu.choicecourse.studentservice.dto.StudentScheduleListDto;
import com.talvirio.metadata.enumeration.choicecourse.ChoiceWay;
import com.talvirio.metadata.enumeration.choicecourse.ExitControl;
import com.talvirio.metadata.enumeration.choicecourse.IsOpened;
import com.talvirio.metadata.enumeration.courseplan.WeekType;
import com.talvirio.po.cu.edu.choicecourse.StudentServiceChoiceResult;
import com.talvirio.po.cu.edu.studentservice.StudentSchedule;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 选课结果查询接口类(我的课程表)
 */
@Service
public class StudentChoiceResultBusinessImpl implements IStudentChoiceResultBusiness {
	@Resource
	private IStudentChoiceResultDao resultImplDao;
	
	@Resource
	private IStudentScheduleDao scheduleImplDao;
	
	@Resource
    private DictionaryCache dictionaryCache;
	
	/**
	 * Runs in a transaction. The queryDto passed in is changed, because its userId is overwritten
	 * with the session user before the DAO call.
	 */
	@Override
	@Transactional
	public List<StudentChoiceResultListDto> getChoiceResultList(StudentChoiceResultQueryDto queryDto) {
		UserSession userSession = UserSessionContext.getUserSession();
		queryDto.setUserId(userSession.getUserInfo().getUserId());
		List<StudentServiceChoiceResult> poList = this.resultImplDao.getList(queryDto);
		List<StudentChoiceResultListDto> dtoList = new ArrayList<StudentChoiceResultListDto>();

		for(StudentServiceChoiceResult po : poList){
			StudentChoiceResultListDto dto = new StudentChoiceResultListDto();
			BeanUtils.copyProperties(po, dto);
			// Any one condition blocks dropping: the course was chosen by the system, the task is
			// not opened, exit control is choose-only, or the current time is outside the start to
			// end window. A null field never blocks on its own, and when nothing blocks, the
			// exit-control value copied from the row is kept.
			if((po.getChoiceWay()!=null && po.getChoiceWay().equals(ChoiceWay.SystemChoice.getValue())) /*选课方式为系统选课*/
					|| (po.getIsOpened()!=null && po.getIsOpened().equals(IsOpened.NOTOPEN.getValue()))	/*任务开课状态为未开课*/
					|| (po.getExitControl()!=null && po.getExitControl().equals(ExitControl.OnlyChoice.getValue()))	/*退课控制方式为只选不退*/
					|| (po.getStartTime()!=null && new Date().getTime()<po.getStartTime().getTime())	/*未到达选课开始时间*/
					|| (po.getEndTime()!=null && new Date().getTime()>po.getEndTime().getTime())){	/*已过选课结束时间*/
				dto.setExitControl(0);
			}
			// Each DTO gets its own schedule entries, or an empty list when the task count is null
			// or zero.
			dto.setSheduleDtoList(this.getSheduleTimeAndAddress(po));
			dtoList.add(dto);
		}
		
		// Applied once to the finished list, after every DTO has its schedule entries.
		dictionaryCache.setCache(dtoList, StudentChoiceResultListDto.class);

		return dtoList;
	}
	
	/*设置排课信息集合*/
	private List<StudentScheduleDto> getSheduleTimeAndAddress(StudentServiceChoiceResult po) {
		List<StudentScheduleDto> sheduleDtoList = new ArrayList<StudentScheduleDto>();
		
		if(po.getTaskCount()!=null && po.getTaskCount()>0){
			// The six columns are parallel comma-joined lists, so index i in each one describes
			// the same task, and the loop reads taskCount entries from each.
			String[] weekList = po.getWeekList().split(",");	//周次集合
			String[] sectionList = po.getSectionList().split(",");	//节次集合
			String[] singleDoubleList = po.getSingleDoubleList().split(",");	//单双周集合
			String[] campusList = po.getCampusList().split(",");	//校区集合
			String[] buildingList = po.getBuildingList().split(",");	//教学楼集合
			String[] venueList = po.getVenueList().split(",");		//教室集合
			for(int i=0;i<po.getTaskCount();i++){
				// Weeks inside one entry are separated by semicolons and become commas here, so
				// "1;2;4" becomes "1,2,4周". The single or double week label is added only when the
				// entry matches that WeekType value, and the section text follows in parentheses.
				String sheduleTime = weekList[i].replace(";", ",")+"周";	//1,2,4,5,7,8,9周
				if(singleDoubleList[i].equals(WeekType.SINGLE.getValue().toString())){
					sheduleTime += WeekType.SINGLE.getDescribe();	//单周
				}
				else if(singleDoubleList[i].equals(WeekType.DOUBLE.getValue().toString())){
					sheduleTime += WeekType.DOUBLE.getDescribe();	//双周
				}
				sheduleTime += " ("+StringUtil.parseToSection(sectionList[i].replace(";", ","))+")";
				
				// A "0" entry adds nothing to the address: campus "0", building "B" and venue
				// "101" give "B101".
				String sheduleAddress = (campusList[i].equals("0")?"":campusList[i])+(buildingList[i].equals("0")?"":buildingList[i])+(venueList[i].equals("0")?"":venueList[i]);
				StudentScheduleDto sheduleDto = new StudentScheduleDto();
				sheduleDto.setSheduleTime(sheduleTime);
				sheduleDto.setSheduleAddress(sheduleAddress);
				sheduleDtoList.add(sheduleDto);
			}
			
			return sheduleDtoList;
		}
		
		return sheduleDtoList;
	}
	
	/**
	 * 学生学期课表查询
	 * @return
	 */
	@Override
	public StudentScheduleListDto getStudentScheduleList(StudentChoiceResultQueryDto queryDto){
		// Not transactional, unlike the result list. The user id in queryDto is again replaced by
		// the session user.
		UserSession userSession = UserSessionContext.getUserSession();
		queryDto.setUserId(userSession.getUserInfo().getUserId());
		List<StudentSchedule> studentScheduleList = this.scheduleImplDao.getList(queryDto);
		StudentScheduleListDto stuScheduleListDto = new StudentScheduleListDto();
		List<StudentScheduleChildDto> scheduleList = new ArrayList<StudentScheduleChildDto>();
		int i = 0;
		for(StudentSchedule scheduleItem : studentScheduleList){
			// Only the first row fills the header: its matching properties are copied, "）," in the
			// practice weeks becomes "）、", and the query time is set. With no rows, the header
			// holds only an empty schedule list.
			if(i == 0){
				BeanUtils.copyProperties(scheduleItem,stuScheduleListDto);
				//上机周
				String classPracticeWeek = "";
				if(StringUtils.isNoneEmpty(scheduleItem.getPracticeWeek())){
					classPracticeWeek = scheduleItem.getPracticeWeek().replace("）,", "）、");
				}
				stuScheduleListDto.setPracticeWeek(classPracticeWeek);
				stuScheduleListDto.setQueryTime(new Date());
			}
			StudentScheduleChildDto scheduleDto = new StudentScheduleChildDto();
			BeanUtils.copyProperties(scheduleItem, scheduleDto);
			//授课教师
			String teachers = "";
			// Several teachers are joined with "、" instead of commas, and a null or empty value
			// becomes an empty string.
			if(StringUtils.isNoneEmpty(scheduleItem.getTeachers())){
				teachers = scheduleItem.getTeachers().replace(",", "、");
			}
			scheduleDto.setTeachers(teachers);
			scheduleList.add(scheduleDto);
			i++;
		}
		stuScheduleListDto.setScheduleList(scheduleList);
		return stuScheduleListDto;
	}
}
