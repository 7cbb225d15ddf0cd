/*
 * Serves general-education course start plans (StartClassPlan records). It pages plans into
 * GeneralStartClassPlanDto rows with running row numbers and a year-semester label, and the Excel
 * export reuses that same listing. It also builds dropdown data for semesters, departments,
 * courses and grades. Deletes and batch add-or-update calls are guarded by QuoteExistUtils
 * reference checks and a duplicate check. Every public method runs inside the class-level Spring
 * transaction.
 */
package com.talvirio.cu.edu.trainplan.coursePlan.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.course.business.ICourseBusiness;
import com.talvirio.cu.edu.trainplan.course.dto.CourseDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.business.IGeneralCoursePlanBusiness;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.ICoursePlanDao;
import com.talvirio.cu.edu.trainplan.coursePlan.dao.IGeneralCoursePlanDao;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CoursePlanQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.CurriculumQueryDto;
import com.talvirio.cu.edu.trainplan.coursePlan.dto.GeneralStartClassPlanDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.business.IGradeMajorBusiness;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.trainplan.CourseOrTache;
import com.talvirio.metadata.enumeration.trainplan.IsCoreCurriculum;
import com.talvirio.po.cu.edu.trainplan.StartClassPlan;
import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.schoolCalendar.dao.ISchoolCalendarDao;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * 
 * @类名:GeneralCoursePlanBusinessImpl
 * @描述:通识课开课计划业务逻辑
 *
 */
@Transactional
@Service
public class GeneralCoursePlanBusinessImpl implements IGeneralCoursePlanBusiness {

	/**
	 * Main DAO for these plans; the listing, delete, dropdown and add/update paths all go through
	 * it.
	 */
	@Resource
	private IGeneralCoursePlanDao generalCoursePlanDao;

	@Resource
	private ISchoolCalendarDao schoolCalendarDao;

	@Resource
	private ICourseBusiness courseBusiness;

	@Resource
	private IDepartmentBusiness DepartmentBusinessImpl;

	@Resource
	private IGradeMajorBusiness iGradeMajorBusiness;

	@Resource
	private DictionaryCache dictionaryCache;

	// 导出模板文件路径
	@Value("#{config['template.trainplan.curicul.export']}")
	private String exportTemplatePath;

	/**
	 * Used only by addCuricul, to find an existing major start plan that already holds the same
	 * course before a new general plan is inserted.
	 */
	@Resource
	private ICoursePlanDao coursePlanDao;

	/**
	 * Row numbers start at pageIndex * pageSize + 1, so page indexes are counted from zero:
	 * pageIndex 2 with pageSize 10 numbers the rows 21 to 30. Periods come from the plan itself,
	 * while course name, number and credit come from the linked course.
	 */
	@Override
	public Page<GeneralStartClassPlanDto> getCurriculumPagedList(
			CurriculumQueryDto queryDto, int pageIndex, int pageSize) {
		// 获取列表
		Page<StartClassPlan> page = generalCoursePlanDao
				.getCurriculumPagedList(queryDto, pageIndex, pageSize);
		

		List<GeneralStartClassPlanDto> startPlanList = new ArrayList<GeneralStartClassPlanDto>();
		List<StartClassPlan> pageList = page.getList();

		// 首次序号
		Integer pageNum = pageIndex * pageSize + 1;
		// Each plan must arrive with its grade-major, that major with its department, and its
		// course with its department, because these chains are dereferenced without null checks.
		for (StartClassPlan or : pageList) {
			GeneralStartClassPlanDto startclassDto = new GeneralStartClassPlanDto();
			// copyProperties first copies same-named properties, and the explicit setters below
			// then overwrite or add the related-entity values.
			BeanUtils.copyProperties(or, startclassDto);
		
			startclassDto.setMajorId(or.getGradeMajor().getMajorId());
			startclassDto.setMajorName("["+or.getGradeMajor().getMajor().getMajorNo()+"]"+or.getGradeMajor().getMajor().getMajorName());
			startclassDto.setGrade(or.getGradeMajor().getGrade());
			startclassDto.setStartUnit(or.getCourse().getDepartment().getDepartmentName());
			startclassDto.setDepartmentName(or.getGradeMajor().getMajor().getDepartment().getDepartmentName());
			startclassDto.setPageNum(pageNum);
			startclassDto.setCourseName(or.getCourse().getName());
			startclassDto.setCourseNo(or.getCourse().getCourseNo());
			startclassDto.setCredit(or.getCourse().getCredit());
			startclassDto.setTotalPeriod(or.getTotalPeriod());
			startclassDto.setTheoryPeriod(or.getTheoryPeriod());
			startclassDto.setExperiPeriod(or.getExperiPeriod());
			startclassDto.setPracticePeriod(or.getPracticePeriod());
			startclassDto.setOtherPeriod(or.getOtherPeriod());
			startclassDto.setWeekPeriod(or.getWeekPeriod());
			startPlanList.add(startclassDto);
			pageNum += 1;
		}
		// Must run before the label loop below, which reads fields from the same DTOs after the
		// cache has been applied to them.
		dictionaryCache.setCache(startPlanList, GeneralStartClassPlanDto.class);

		for (GeneralStartClassPlanDto po : startPlanList) {
			// 把年度,学期组合成这种形式2017-2018-1
			po.setAcademicYearSemester(po.getAcademicYear() + "-"
					+ (po.getAcademicYear() + 1) + "-" + po.getSemesterCode());
		}
		// Total rows come from the DAO page rather than from this list's size, so callers still
		// see the full match count for paging.
		Page<GeneralStartClassPlanDto> pageModel = new Page<GeneralStartClassPlanDto>(
				pageSize, pageIndex, page.getTotalRows());
		pageModel.setList(startPlanList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}

	/**
	 * Resolves the template from the classpath to an absolute file path and fills sheet 0 with one
	 * listing page. Only the first Constant.EXPORT_MAX_SIZE rows are exported, and any further
	 * matches are left out. The file name gets a formatted date suffix and an .xlsx extension.
	 */
	@Override
	public FileExportDto exportCuriculFile(CurriculumQueryDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException,
			IllegalAccessException {
		// 获取文件存放路径
		String path = ResourceUtils.getFile(getClass().getClassLoader()
				.getResource(exportTemplatePath)).getAbsolutePath();

		FileExportDto fileExportDto = new FileExportDto();
		// Page index 0 makes the exported row numbers start at 1.
		Page<GeneralStartClassPlanDto> page = getCurriculumPagedList(queryDto,
				0, Constant.EXPORT_MAX_SIZE);
		List<GeneralStartClassPlanDto> list = page.getList();

		ExportExcel<GeneralStartClassPlanDto> exportExcel = new ExportExcel<GeneralStartClassPlanDto>(
				path);
		exportExcel.createSheet("通识课开课计划", 0, list,
				GeneralStartClassPlanDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("通识课开课计划" + "_" + DateUtils.formatSimpleData()
				+ ".xlsx");
		return fileExportDto;
	}

	/**
	 * The querdto argument is not used, because an empty SchoolCalendarQueryDto is passed, so
	 * every calendar entry the DAO returns becomes an option.
	 */
	@Override
	public List<GeneralStartClassPlanDto> getSemesterList(CurriculumQueryDto querdto) {
		// 查询校历
		SchoolCalendarQueryDto schoolQueryDto = new SchoolCalendarQueryDto();
		List<SchoolCalendar> list = schoolCalendarDao.getList(schoolQueryDto);
		List<GeneralStartClassPlanDto> orlist = new ArrayList<GeneralStartClassPlanDto>();
		for (SchoolCalendar item : list) {
			GeneralStartClassPlanDto start = new GeneralStartClassPlanDto();
			start.setAcademicYear(item.getAcademicYear());
			start.setIsCurrentSemester(item.getIsCurrentSemester());
			start.setSemesterCode(item.getSemesterCode());
			orlist.add(start);
		}
		// Applied before the loop, because the loop reads getSemesterName on these DTOs.
		dictionaryCache.setCache(orlist, GeneralStartClassPlanDto.class);
		for (GeneralStartClassPlanDto po : orlist) {
			// 把年度,学期组合成这种形式2017-2018学年+学期名称
			po.setAcademicYearSemester(po.getAcademicYear() + "-"
					+ (po.getAcademicYear() + 1) + "学年"
					+ po.getSemesterName());
			po.setName(po.getAcademicYearSemester());
			// The value has the form academicYear_semesterCode, for example 2017_1, which matches
			// the semester string that addCuricul builds for its queries.
			po.setValue(po.getAcademicYear() + "_" + po.getSemesterCode());
		}
		return orlist;
	}

	/**
	 * Ids are handled in order: ids with no stored plan are skipped, and the first referenced plan
	 * throws a BusinessException after the earlier ids have already been sent for deletion.
	 */
	@Override
	public void deleteCoursePlan(String[] ids) {
			for(String or:ids){
				/* 逻辑校验开始 *///验证是否已被引用
				StartClassPlan start = generalCoursePlanDao.getItem(or);
				
				if(start!=null){
					boolean isExist = QuoteExistUtils.isExist(start, StartClassPlan.class);
				
					if (isExist) {
						throw new BusinessException("已经被引用不能删除");
					}
					generalCoursePlanDao.deleteCoursePlan(or);
			}
		}
		
	}

	/**
	 * 通识课开设课程下拉列表
	 */
	@Override
	public List<GeneralStartClassPlanDto> getGeneralList(
			CurriculumQueryDto querdto) {
		// This flag is set on the caller's query object, so the caller sees the change after the
		// call.
		querdto.setSemesterFlag("1");
		List<StartClassPlan> klist =generalCoursePlanDao.getGeneralList(querdto);
		List<GeneralStartClassPlanDto> list = new ArrayList<GeneralStartClassPlanDto>();
		for(StartClassPlan dbModel:klist){
			if(dbModel!=null){
				GeneralStartClassPlanDto dto= new GeneralStartClassPlanDto();
				BeanUtils.copyProperties(dbModel,dto);
				//赋值dto
				dto.setDepartmentName(dbModel.getCourse().getDepartment().getDepartmentName());
				dto.setName(dbModel.getCourse().getName());
				dto.setCourseNo(dbModel.getCourse().getCourseNo());
				dto.setCredit(dbModel.getCourse().getCredit());
				dto.setTotalPeriod(dbModel.getCourse().getTotalPeriod());
				dto.setTheoryPeriod(dbModel.getCourse().getTheoryPeriod());
				dto.setExperiPeriod(dbModel.getCourse().getExperiPeriod());
				dto.setPracticePeriod(dbModel.getCourse().getPracticePeriod());
				dto.setOtherPeriod(dbModel.getCourse().getOtherPeriod());
				dto.setWeekPeriod(dbModel.getWeekPeriod());
				dto.setCheckWayCode(dbModel.getCourse().getCheckWayCode());
				dto.setBigCourseCode(dbModel.getCourse().getBigCourseCode());
				list.add(dto);//是具体的课程信息
			}
		}
		//根据课程去重
		List<GeneralStartClassPlanDto> mlist = new ArrayList<GeneralStartClassPlanDto>();
		// Keeps the first DTO for each course number and drops later ones, which takes quadratic
		// time. getCourseNo must be non-null, because equals is called on it.
		for(GeneralStartClassPlanDto lis:list){
			boolean flag =true;
			for(GeneralStartClassPlanDto or:mlist){
				if(lis.getCourseNo().equals(or.getCourseNo())){
					flag=false;
				break;
				}
			}
			if(flag){
				mlist.add(lis);
			}
		}
		dictionaryCache.setCache(mlist, GeneralStartClassPlanDto.class);
		return mlist;
	}

	@Override
	public Page<CourseDto> getCourseList(CourseQueryDto querydto, int pageIndex,
			int pageSize) {
		// Turns off authority filtering on the caller's query object before delegating to the
		// course business.
		querydto.setAuthority(false);
		Page<CourseDto> mlist = courseBusiness.getPagedList(querydto, pageIndex, pageSize);
		return mlist;
	}

	/**
	 * Only the campus id is passed on. The returned DTOs are filled in place with name and value
	 * so they can serve as dropdown options.
	 */
	@Override
	public List<DepartmentDto> getDepatmentSelectList(CurriculumQueryDto querydto) {
		DepartmentQueryDto dep = new DepartmentQueryDto();
		dep.setCampusId(querydto.getCampusId());
		List<DepartmentDto> li = DepartmentBusinessImpl.getDepatmentSelectList(dep);
		for(DepartmentDto departmentDto:li){
			departmentDto.setName(departmentDto.getDepartmentName());
			departmentDto.setValue(departmentDto.getDepartmentId());
		}
		return li;
	}

	/**
	 * A null or empty list does nothing. For each item, an existing core plan with the same grade,
	 * semester, grade-major and course is updated. If there is none, and no major start plan
	 * already holds the course, a new plan is inserted. The first conflict throws, after earlier
	 * items have already been written.
	 */
	@Override
	public void addCuricul(List<GeneralStartClassPlanDto> req) {
		// Read once. Its user id stamps the updater on updates and both the creator and the
		// updater on inserts.
		UserSession userSession = UserSessionContext.getUserSession();
		if(req!=null&&req.size()>0){//如果大于0
		for(GeneralStartClassPlanDto plandto:req){
			CurriculumQueryDto queryDto = new CurriculumQueryDto();
			queryDto.setGrade(plandto.getGrade());//年级
			queryDto.setSemester(plandto.getAcademicYear()+"_"+plandto.getSemesterCode());
			queryDto.setIsCoreCurriculum(IsCoreCurriculum.Yes.getValue());
			queryDto.setGradeMajorId(plandto.getGradeMajorId());
			queryDto.setCourseId(plandto.getCourseId());
			queryDto.setIsAuthority(false);//此处设置为没有数据权限
			List<StartClassPlan> list = generalCoursePlanDao.getList(queryDto);
			if (list != null && list.size() > 0) {
				// When several plans match, only the first one is updated.
				StartClassPlan start = list.get(0);
				start.setUpdateTime(new Date());
				start.setUpdateUserId(userSession.getUserInfo().getUserId());

				start.setTotalPeriod(plandto.getTotalPeriod());
				start.setExperiPeriod(plandto.getExperiPeriod());
				start.setPracticePeriod(plandto.getPracticePeriod());
				start.setOtherPeriod(plandto.getOtherPeriod());
				start.setTheoryPeriod(plandto.getTheoryPeriod());
				start.setCheckWayCode(plandto.getCheckWayCode());
				start.setWeekPeriod(plandto.getWeekPeriod());// 周学时
							
				// 更新之前验证是否已被引用
				boolean isExist = QuoteExistUtils.isExist(start,
						StartClassPlan.class);
				if (!isExist) {// 更新
					generalCoursePlanDao.update(start);
				} else {// 已被引用,不能更新
					throw new BusinessException("年级:"
							+ start.getGradeMajor().getGrade()
							+ "<br/>专业:"
							+ start.getGradeMajor().getMajor().getMajorName()
							+ "<br/>课程:"
							+ start.getCourse().getName()
							+ "<br/>已经被引用不能新增");
				}
			} else {// 新增
				// 验证开课计划中的开设课程是否在开课计划中已存在
				CoursePlanQueryDto queryDto1 = new CoursePlanQueryDto();
				queryDto1.setGradeMajorId(plandto.getGradeMajorId());
				queryDto1.setSemester(plandto.getAcademicYear() + "_"
						+ plandto.getSemesterCode());
				queryDto1.setMajorId(plandto.getMajorId());
				queryDto1.setGrade(plandto.getGrade());
				queryDto1.setCourseId(plandto.getCourseId());
				List<StartClassPlan> startClassList = coursePlanDao
						.getGenerateList(queryDto1);// 根据以上条件的课程专业开课计划查询是否存在
				if (startClassList != null
						&& startClassList.size() > 0) { // 当前查询的开课计划与开课计划中的开设课程信息存在
														// 提示不能添加

					throw new BusinessException("课程:"
							+ startClassList.get(0).getCourse().getName()
							+"<br/>专业:"
							+ startClassList.get(0).getGradeMajor().getMajor().getMajorName()
							+"<br/>该学年学期已存在当前开设的年级专业的开课计划当中 ");

				} else {

					// Same-named DTO properties are copied first. The fixed attribute, type,
					// class-type and temp-flag values and a fresh UUID id are then set over them.
					StartClassPlan start = new StartClassPlan();//这里只有课程的信息具体对应的是开课计划的信息
					BeanUtils.copyProperties(plandto, start);
					start.setIsCoreCurriculum(IsCoreCurriculum.Yes.getValue());
					start.setCreateTime(new Date());
					start.setUpdateTime(new Date());
					start.setCreateUserId(userSession.getUserInfo().getUserId());
					start.setUpdateUserId(userSession.getUserInfo().getUserId());

					start.setStartclassPlanId(IdGenerator.uuid());
					start.setCourseAttributeCode("3");	//通识课3	
					start.setCourseTypeCode("1");//公共
					start.setClassType(CourseOrTache.Course.getValue());
					start.setTempFlag(0);
					// 新增课程
					generalCoursePlanDao.addCuricul(start);

				}
			}
			
		}
		}
		
	}

	/**
	 * Grades are collected from every plan the DAO returns and deduplicated through a HashSet.
	 * They are sorted as strings and then reversed into descending order: "2017", "2019", "2017"
	 * becomes "2019", "2017". Each option uses the grade as both its name and its value.
	 */
	@Override
	public List<SelectDto> getGrade() {
		GeneralStartClassPlanDto planDto = new GeneralStartClassPlanDto();
		List<SelectDto> list = new ArrayList<SelectDto>();
		//查询出数据 
		List<StartClassPlan> gradeList = generalCoursePlanDao.getGrade(planDto);
		List<String> selectlist = new ArrayList<String>();
		for(StartClassPlan dto:gradeList){
			selectlist.add(dto.getGradeMajor().getGrade().toString());
		}
		// A HashSet keeps no order, so the sort that follows is what fixes the final order.
		List newList = new ArrayList(new HashSet(selectlist));
		Collections.sort(newList);//升序
		Collections.reverse(newList);
		for(Object obj:newList){
			SelectDto select = new SelectDto();
			String grades = (String)obj;
			select.setName(grades);
			select.setValue(grades);
			list.add(select);
		}
		return list;
	}
	
}
