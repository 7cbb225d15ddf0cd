/*
 * Manages per-semester scheduling time settings: teaching weeks, course days per week and the
 * number of morning, afternoon and evening periods. add and update validate the DTO, including a
 * check against the school calendar's teaching-week count, then look up the record for the
 * academic year and semester. When a DTO is marked as the current semester, the record presently
 * flagged current is switched to not-current before the new or edited record is saved.
 * getSetionList turns a semester's settings into a list of day-plus-period codes, using the
 * calendar's week start day to number the days.
 */
package com.talvirio.cu.edu.courseplan.parameter.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.courseplan.parameter.business.ITimeSettingsBusiness;
import com.talvirio.cu.edu.courseplan.parameter.dao.ITimeSettingsDao;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsDto;
import com.talvirio.cu.edu.courseplan.parameter.dto.TimeSettingsQueryDto;
import com.talvirio.metadata.enumeration.common.IsCurrentSemester;
import com.talvirio.po.cu.edu.courseplan.TimeSettings;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 排课时间设置实现类
 */
@Service
@Transactional
public class TimeSettingsBusinessImpl implements ITimeSettingsBusiness{

	@Resource
	private ITimeSettingsDao dao;
	/**
	 * School calendar service, used for the teaching-week limit in validate and for the week start
	 * day in getSetionList.
	 */
	@Resource
	private ISchoolCalendarBusiness schoolCalendarBusiness;
	
	@Override
	public TimeSettingsDto getItem(TimeSettingsQueryDto timeSettingsQueryDto) {
		TimeSettings timeSettings = new TimeSettings();
		// A null current-semester flag means the query names a specific academic year and
		// semester; any other value switches to the current-semester lookup.
		if(timeSettingsQueryDto.getCurrentSemester() == null ){//判断是否当前学期
			timeSettings = this.dao.getItem(timeSettingsQueryDto);//查询指定学年学期教学时间设置
		}else {
			timeSettings = this.dao.getItemByCurrent(timeSettingsQueryDto);//查询是否当前学期
		}
		TimeSettingsDto timeSettingsDto = new TimeSettingsDto();
		if(timeSettings != null) {
			BeanUtils.copyProperties(timeSettings,timeSettingsDto);
		}else {
			return null;
		}
		return timeSettingsDto;
	}

	@Override
	public void add(TimeSettingsDto timeSettingsDto) {
		//前端数据校验
		this.validate(timeSettingsDto);
		TimeSettingsQueryDto timeSettingsQueryDto = new TimeSettingsQueryDto();
		BeanUtils.copyProperties(timeSettingsDto, timeSettingsQueryDto);
		// The DTO's year and semester fields are copied into a query object; an existing match
		// means the semester is already configured and the insert is refused.
		TimeSettings timeSettings = this.dao.getItem(timeSettingsQueryDto);
		
		if(timeSettings == null) {
			 //判断当前设置
			if(timeSettingsDto.getCurrentSemester() != null &&timeSettingsDto.getCurrentSemester().equals(IsCurrentSemester.Yes.getValue())) {
				// Runs before the insert so the earlier current record is switched to not-current
				// by the time the new one is saved with that flag.
				this.updateCuttentSemester();
			}
			TimeSettings bean = new TimeSettings();
			BeanUtils.copyProperties(timeSettingsDto, bean);
			// A DTO without a current-semester choice is stored as not current.
			if(bean.getCurrentSemester() == null ) {
				bean.setCurrentSemester(IsCurrentSemester.No.getValue()); //未选择当前学期时默认为否
			}
			UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
			// The record gets a generated UUID key, and the creating user is also recorded as the
			// last updater.
			bean.setTimeSettingsId(IdGenerator.uuid());
			bean.setCreateUserId(userInfo.getUserId());
			bean.setCreateTime(new Date());
			bean.setUpdateUserId(userInfo.getUserId());
			bean.setUpdateTime(new Date());
			this.dao.add(bean);
		}else {
			throw new BusinessException("当前学年学期已经进行了排课时间设置");
		}
	}

	@Override
	public void update(TimeSettingsDto timeSettingsDto) {
		
		this.validate(timeSettingsDto);
		TimeSettingsQueryDto timeSettingsQueryDto = new TimeSettingsQueryDto();
		BeanUtils.copyProperties(timeSettingsDto, timeSettingsQueryDto);
		TimeSettings  timeSettings= this.dao.getItem(timeSettingsQueryDto);
		if(timeSettings != null) {
			if(timeSettingsDto.getCurrentSemester() != null &&timeSettingsDto.getCurrentSemester().equals(IsCurrentSemester.Yes.getValue())) {
				this.updateCuttentSemester();
			}
			// Only these six settings and the update audit fields are changed; the year, semester,
			// key and creation audit values of the stored record are kept.
			timeSettings.setCurrentSemester(timeSettingsDto.getCurrentSemester());
			timeSettings.setSchoolWeek(timeSettingsDto.getSchoolWeek());
			timeSettings.setWeekCourseDays(timeSettingsDto.getWeekCourseDays());
			timeSettings.setAmSectionNumber(timeSettingsDto.getAmSectionNumber());
			timeSettings.setPmSectionNumber(timeSettingsDto.getPmSectionNumber());
			timeSettings.setNightSectionNumber(timeSettingsDto.getNightSectionNumber());
			UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
			timeSettings.setUpdateUserId(userInfo.getUserId());
			timeSettings.setUpdateTime(new Date());
			if(timeSettings.getCurrentSemester() == null ) {
				timeSettings.setCurrentSemester(IsCurrentSemester.No.getValue()); //未选择当前学期时默认为否
			}
			this.dao.update(timeSettings);
		}else {
			throw new BusinessException("系统未查找到要修改的内容");
		}
	}
	
	
	/**
	 * 修改原有的当前学期
	 */
	private void updateCuttentSemester() {
		TimeSettingsQueryDto timeSettingsQueryDto = new TimeSettingsQueryDto();//查询当前学期条件
		timeSettingsQueryDto.setCurrentSemester(IsCurrentSemester.Yes.getValue());
		// Finds the record whose current-semester flag equals the Yes value; when none exists
		// there is nothing to reset.
		TimeSettings timeSettings = this.dao.getItemByCurrent(timeSettingsQueryDto);
		if(timeSettings != null) {
			timeSettings.setCurrentSemester(IsCurrentSemester.No.getValue());
			this.dao.update(timeSettings);
		}
		
	}

	/**
	 * 排课时间设置前端数据校验
	 * @param timeSettingsDto
	 */
	private void validate(TimeSettingsDto timeSettingsDto) {
		if(timeSettingsDto == null) {
			throw new BusinessException("排课时间设置对象不能为空");
		}
		SchoolCalendarQueryDto schoolCalendarQueryDto = new SchoolCalendarQueryDto();
		// The query is filled before the null checks, so getTeachWeek below receives the DTO's
		// academic year and semester fields.
		BeanUtils.copyProperties(timeSettingsDto, schoolCalendarQueryDto);
		if(timeSettingsDto.getAcademicYear() == null) {
			throw new BusinessException("学年学期不能为空");
		}
		if(timeSettingsDto.getSchoolWeek() == null) {
			throw new BusinessException("上课周数不能为空");
		}else if(!(timeSettingsDto.getSchoolWeek().intValue() <= 99 && timeSettingsDto.getSchoolWeek().intValue() > 0)){//上课周数为两位最大的正整数
			throw new BusinessException("上课周数为最多2位大于0的整数");
		}else if(!(timeSettingsDto.getSchoolWeek().intValue() < this.schoolCalendarBusiness.getTeachWeek(schoolCalendarQueryDto))){//小于教学周数
			throw new BusinessException("上课周数必须小于教学周数");
		}
		
		if(timeSettingsDto.getWeekCourseDays() == null) {
			throw new BusinessException("周排课天数不能为空");
		}
		if(timeSettingsDto.getAmSectionNumber() == null) {
			throw new BusinessException("上午节次数不能为空");
		}
		if(timeSettingsDto.getPmSectionNumber() == null) {
			throw new BusinessException("下午节次数不能为空");
		}
		if(timeSettingsDto.getNightSectionNumber() == null) {
			throw new BusinessException("晚上节次数不能为空");
		}
	}

	@Override
	public List<String> getSetionList(TimeSettingsDto timeSettingsDto) {
		List<String> sectionList = new ArrayList<String>();//返回周次节次list
		if(timeSettingsDto != null ) {
			//查询学年学期周数起始日
			SchoolCalendarQueryDto calendarQueryDto = new SchoolCalendarQueryDto();
			calendarQueryDto.setAcademicYear(timeSettingsDto.getAcademicYear());
			calendarQueryDto.setSemesterCode(timeSettingsDto.getSemesterCode());
			SchoolCalendarDto schoolCalendarDto = this.schoolCalendarBusiness.getItemBySemester(calendarQueryDto);
			// A calendar week starting on Sunday gives value 0; any other value numbers days
			// straight from 1.
			int startDay = schoolCalendarDto.getWeekStartDay();//0（星期天起始） 1（星期一起始）
			int weekCourseDays = timeSettingsDto.getWeekCourseDays();//周天数
			// With 4 morning, 4 afternoon and 2 evening periods, each day yields 10 codes.
			int daySectionNum = timeSettingsDto.getAmSectionNumber()+timeSettingsDto.getPmSectionNumber()+timeSettingsDto.getNightSectionNumber();//每日节次数
			for(int i = 1; i<weekCourseDays+1; i++) {
				int weekDay = 0;//周次
				// Sunday-first weeks make the first day 7 and shift the rest down, so with 7
				// course days the order is 7,1,2,3,4,5,6.
				if(startDay == 0) {
					if(i ==1) {
						weekDay = 7;
					}else {
						weekDay = i-1;
					}
				}else {
					weekDay = i;
				}
				
				String section = null;
				for(int j = 1; j<daySectionNum+1; j++) {//节次
					section = new StringBuilder().append(weekDay).toString();//周次
					// Periods below 10 get a leading zero so each code is the day digit followed
					// by two period digits: day 7, period 3 gives "703", and period 10 gives
					// "710".
					if(j<10) {
						section = new StringBuilder(section).append("0").append(j).toString();
					}else {
						section = new StringBuilder(section).append(j).toString();
					}
					sectionList.add(section);
				}
			}
			return sectionList;
		}else {
			// A null DTO gives null, not an empty list; an empty list results when the week has
			// zero course days or a day has zero periods.
			return null;
		}
	}

}
