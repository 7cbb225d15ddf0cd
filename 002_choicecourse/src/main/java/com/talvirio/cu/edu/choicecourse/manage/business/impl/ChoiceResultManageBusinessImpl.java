/*
 * Spring service that reads course-choice data through DAOs and turns each persistence object into
 * a DTO for the management screens, copying properties by name. It serves paged choice results,
 * students per teaching class, teaching-class choice lists and the current teacher's
 * teaching-class rows. Most list methods give each DTO a 1-based index or pass the list to the
 * dictionary cache. exportRollBook reuses getStudentByTeachingClass and loads an Excel template
 * from the classpath. buildHeader and buildCellStyle then lay out rows 0–2, an info row, a
 * numbered header row and one row per student. Both exportRollBook and
 * getCourseTeachingTaskTeachingClass read the logged-in user from UserSessionContext.
 */
package com.talvirio.cu.edu.choicecourse.manage.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.business.IChoiceResultManageBusiness;
import com.talvirio.cu.edu.choicecourse.manage.dao.IChoiceResultManageDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeacherServiceTeachingChoiceStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingChoiceClassDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingChoiceStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingClassStudentDao;
import com.talvirio.cu.edu.choicecourse.manage.dao.ITeachingclassChoiceDao;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceResultManageListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.ChoiceResultManageQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachclassChoiceItemDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachclassChoiceQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeacherServiceTeachingStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeacherServiceTeachingStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingChoiceClassDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingChoiceStudentListDto;
import com.talvirio.cu.edu.choicecourse.manage.dto.TeachingStudentQueryDto;
import com.talvirio.metadata.enumeration.courseplan.WeekType;
import com.talvirio.po.cu.edu.choicecourse.ChoiceResultManage;
import com.talvirio.po.cu.edu.choicecourse.TeachclassChoice;
import com.talvirio.po.cu.edu.choicecourse.TeacherServiceTeachingChoiceStudent;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceClass;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceStudent;
import com.talvirio.po.cu.edu.choicecourse.TeachingClassStudent;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ResourceUtils;

/**
 * <p>
 * Description: 选课管理业务实现类
 * </p>
 */
@Service
public class ChoiceResultManageBusinessImpl implements IChoiceResultManageBusiness {

	@Resource
	private IChoiceResultManageDao choiceResultManageDao;

	@Resource
	private ITeachingChoiceStudentDao teachingChoiceStudentDao;
	@Resource
	private DictionaryCache dictionaryCache;

	@Resource
	private ITeacherServiceTeachingChoiceStudentDao teacherServiceTeachingChoiceStudentDao;

	@Resource
	private ITeachingClassStudentDao teachingClassStudentDao;

	@Resource
	private ITeachingclassChoiceDao teachingclassChoiceDao;

	@Resource
	private ITeachingChoiceClassDao teachingChoiceClassDao;

	/**
	 * Classpath location of the roll-book template, taken from the
	 * 'template.choicecourse.teachingclassstudent.export' entry of the config bean; createWorkbook
	 * opens the workbook from it.
	 */
	@Value("#{config['template.choicecourse.teachingclassstudent.export']}")
	private String exportTeachingClassStudent;

	@Override
	public Page<ChoiceResultManageListDto> getPagedList(ChoiceResultManageQueryDto queryDto, int pageIndex,
			int pageSize) {
		// The DAO does the filtering and paging; this method only converts the rows of the
		// returned page into DTOs.
		Page<ChoiceResultManage> pagedList = choiceResultManageDao.getPagedList(queryDto, pageIndex, pageSize);
		List<ChoiceResultManage> choiceResultList = pagedList.getList();

		List<ChoiceResultManageListDto> listDto = new ArrayList<>();
		if (choiceResultList.size() > 0) {
			for (ChoiceResultManage choiceResultManage : choiceResultList) {
				ChoiceResultManageListDto chic = new ChoiceResultManageListDto();
				// Copies properties whose names match between the persistence object and the DTO;
				// properties with no match stay unset on the DTO.
				BeanUtils.copyProperties(choiceResultManage, chic);
				listDto.add(chic);
			}
		}

		// The result page is rebuilt from the requested page size and index and the DAO's total
		// row count. Its page index is then replaced with the one the DAO reported, so the two
		// agree even when the DAO changed it.
		Page<ChoiceResultManageListDto> listDtoPage = new Page<>(pageSize, pageIndex, pagedList.getTotalRows());
		listDtoPage.setList(listDto);
		listDtoPage.setPageIndex(pagedList.getPageIndex());
		listDtoPage.setTotalRows(pagedList.getTotalRows());

		return listDtoPage;
	}

	@Override
	public List<TeachingChoiceStudentListDto> getTeachingChoiceStudentList(TeachingStudentQueryDto queryDto) {

		// A null or empty DAO result yields an empty list, and the dictionary cache is not called
		// for it.
		List<TeachingChoiceStudent> list = teachingChoiceStudentDao.getList(queryDto);

		List<TeachingChoiceStudentListDto> dtoList = new ArrayList<>();

		if (list != null && list.size() > 0) {
			for (TeachingChoiceStudent tcs : list) {
				TeachingChoiceStudentListDto dto = new TeachingChoiceStudentListDto();
				BeanUtils.copyProperties(tcs, dto);
				dtoList.add(dto);
			}
			// Gets the whole DTO list in one call, after every row has been copied.
			dictionaryCache.setCache(dtoList, TeachingChoiceStudentListDto.class);
			return dtoList;
		}

		return dtoList;
	}

	@Override
	public boolean validate(String[] ids) {

		List<String> list = new ArrayList<>();

		if (ids != null && ids.length > 0) {
			for (String theoreticalTaskId : ids) {
				list.add(theoreticalTaskId);
			}
		}

		if (list.size() > 0) {
			TeachingStudentQueryDto queryDto = new TeachingStudentQueryDto();
			queryDto.setTheoreticalTaskIdList(list);

			List<TeachingClassStudent> existStudent = new ArrayList<>();
			// The empty list created just above is discarded here; the result is the list the DAO
			// returns.
			existStudent = teachingClassStudentDao.getExistList(queryDto);

			if (existStudent.size() > 0) {
				return true;
			}

			return false;
		}

		else {
			throw new BusinessException("删除教学班无效");
		}

	}

	@Override
	public List<TeacherServiceTeachingStudentListDto> getStudentByTeachingClass(
			TeacherServiceTeachingStudentQueryDto queryDto) {
		List<TeacherServiceTeachingStudentListDto> teachingStudentListDtos = new ArrayList<TeacherServiceTeachingStudentListDto>();

		// An orderBy of 1 puts an ORDER BY fragment on the caller's own queryDto, sorting by
		// student number through SORT_SIMPLIFIED_CHINESE. Any other value, or null, leaves the
		// ordering to the DAO.
		if (queryDto.getOrderBy() != null && queryDto.getOrderBy() == 1) {
			queryDto.setOrderBySql("SORT_SIMPLIFIED_CHINESE(studentNo) ASC");
		}

		List<TeacherServiceTeachingChoiceStudent> choiceStudentList = teacherServiceTeachingChoiceStudentDao
				.getList(queryDto);

		int index = 0;
		if (choiceStudentList != null && choiceStudentList.size() > 0) {
			for (TeacherServiceTeachingChoiceStudent teachingChoiceStudent : choiceStudentList) {
				TeacherServiceTeachingStudentListDto teachingStudentListDto = new TeacherServiceTeachingStudentListDto();
				BeanUtils.copyProperties(teachingChoiceStudent, teachingStudentListDto);

				// The index is 1-based and follows the DAO's row order: the first student gets 1
				// and the third gets 3.
				index++;
				teachingStudentListDto.setIndex(index);
				teachingStudentListDtos.add(teachingStudentListDto);
			}
			dictionaryCache.setCache(teachingStudentListDtos, TeacherServiceTeachingStudentListDto.class);
			return teachingStudentListDtos;
		}

		return teachingStudentListDtos;
	}

	@Override
	public FileExportDto exportRollBook(TeacherServiceTeachingStudentQueryDto queryDto,
			String academicYearSemesterName, String schoolName, String teachingClassNo, String courseNo,
			String courseName) throws InvalidFormatException, IOException {
		List<TeacherServiceTeachingStudentListDto> students = this.getStudentByTeachingClass(queryDto);
		XSSFWorkbook workbook = createWorkbook(exportTeachingClassStudent);
		XSSFSheet sheet = workbook.getSheetAt(0);
		int studentInfoColumn = 4;// 学生基本信息列数：班级，学号，姓名，性别
		int recordColumn = 36;// 记录列数：1~36
		// 4 + 36 = 40 table columns, numbered 0–39. The header merges run from column 0 to this
		// value.
		int totalColumn = studentInfoColumn + recordColumn;// 总长,需要合并的单元格数

		// 构建头部：学校名，时间，主题
		int titleRowIndex = this.buildHeader(workbook, 0, totalColumn, academicYearSemesterName, schoolName);
		// 上部：文字居中样式
		XSSFCellStyle centerStyle = this.buildCellStyle(workbook, CellStyle.ALIGN_CENTER);
		// The info row uses the borderless style, and the table cells use the bordered
		// centerStyle.
		XSSFCellStyle centerStyleWithoutBorder = this.buildCellStyle(workbook, CellStyle.ALIGN_CENTER, 10, false,
				false);
		// 表格
		int rowIndex = titleRowIndex;
		// 课程：[code]courseName 教师：[account]userName 教学班：teachingClassNo 人数：studentCount
		Row teachingClassInfoRow = sheet.createRow(rowIndex);
		// 课程：[code]courseName
		CellRangeAddress cellRange = new CellRangeAddress(rowIndex, rowIndex, 0, 7);
		sheet.addMergedRegion(cellRange);
		Cell courseCell = teachingClassInfoRow.createCell(0);
		// With a blank course number the brackets are left out, giving "课程：" followed by just the
		// course name.
		if (StringUtils.isNotBlank(courseNo)) {
			courseCell.setCellValue(new StringBuilder("课程：[").append(courseNo).append("]").append(courseName).toString());
		} else {
			courseCell.setCellValue(new StringBuilder("课程：").append(courseName).toString());
		}
		courseCell.setCellStyle(centerStyleWithoutBorder);
		// 教师：[account]userName
		cellRange = new CellRangeAddress(rowIndex, rowIndex, 8, 19);
		sheet.addMergedRegion(cellRange);
		Cell teacherCell = teachingClassInfoRow.createCell(8);
		// The teacher shown is the logged-in user, not anything from queryDto, so a user session
		// must exist when exporting.
		UserInfo user = UserSessionContext.getUserSession().getUserInfo();
		teacherCell.setCellValue(new StringBuilder("教师：[").append(user.getAccountName()).append("]")
				.append(user.getUserName()).toString());
		teacherCell.setCellStyle(centerStyleWithoutBorder);
		// 教学班：teachingClassNo
		cellRange = new CellRangeAddress(rowIndex, rowIndex, 20, 29);
		sheet.addMergedRegion(cellRange);
		Cell teachingClassCell = teachingClassInfoRow.createCell(20);
		teachingClassCell.setCellValue(new StringBuilder("教学班：").append(teachingClassNo).toString());
		teachingClassCell.setCellStyle(centerStyleWithoutBorder);
		// 人数：studentCount
		cellRange = new CellRangeAddress(rowIndex, rowIndex, 30, 39);
		sheet.addMergedRegion(cellRange);
		Cell studentCountCell = teachingClassInfoRow.createCell(30);
		studentCountCell.setCellValue(new StringBuilder("人数：")
				.append(students == null ? 0 : students.size()).toString());
		studentCountCell.setCellStyle(centerStyleWithoutBorder);

		// 表标题
		rowIndex++;
		Row tableHeaderRow = sheet.createRow(rowIndex);
		int columnIndex = 0;
		// 行政班
		Cell classCell = tableHeaderRow.createCell(columnIndex++);
		classCell.setCellValue("行政班");
		classCell.setCellStyle(centerStyle);
		// 学号
		Cell studentNoCell = tableHeaderRow.createCell(columnIndex++);
		studentNoCell.setCellValue("学号");
		studentNoCell.setCellStyle(centerStyle);
		// 姓名
		Cell nameCell = tableHeaderRow.createCell(columnIndex++);
		nameCell.setCellValue("姓名");
		nameCell.setCellStyle(centerStyle);
		// 性别
		Cell sexCell = tableHeaderRow.createCell(columnIndex++);
		sexCell.setCellValue("性别");
		sexCell.setCellStyle(centerStyle);
		// 1~36
		for (int i = 0; i < recordColumn; i++) {
			Cell cell = tableHeaderRow.createCell(columnIndex + i);
			cell.setCellValue(i + 1);
			cell.setCellStyle(centerStyle);
		}

		//遍历学生及其对应的上课记录
		if (students != null) {
			for (TeacherServiceTeachingStudentListDto student : students) {
				rowIndex++;//下一行
				Row row = sheet.createRow(rowIndex);
				//行政班
				columnIndex = 0;
				classCell = row.createCell(columnIndex++);
				classCell.setCellValue(student.getClassName());
				classCell.setCellStyle(centerStyle);
				//学号
				studentNoCell = row.createCell(columnIndex++);
				studentNoCell.setCellValue(student.getStudentNo());
				studentNoCell.setCellStyle(centerStyle);
				//姓名
				nameCell = row.createCell(columnIndex++);
				nameCell.setCellValue(student.getStudentName());
				nameCell.setCellStyle(centerStyle);
				//性别
				sexCell = row.createCell(columnIndex++);
				sexCell.setCellValue(student.getSexName());
				sexCell.setCellStyle(centerStyle);
				//1~36
				for (int i = 0; i < recordColumn; i++) {
					Cell cell = row.createCell(columnIndex + i);
					cell.setCellStyle(centerStyle);
				}
			}
		}

		// The workbook is returned unsaved, and the file name gets the timestamp from
		// DateUtils.formatSimpleData.
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(workbook);
		fileExportDto.setFileName(new StringBuilder("上课点名册_").append(DateUtils.formatSimpleData()).append(".xlsx")
				.toString());
		return fileExportDto;
	}

	private XSSFWorkbook createWorkbook(String config) throws InvalidFormatException, IOException {
		// ResourceUtils.getFile only resolves a resource that exists as a file on disk. If the
		// template sits inside a jar, this throws FileNotFoundException.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(config)).getAbsolutePath();
		return new XSSFWorkbook(new File(path));
	}

	private int buildHeader(XSSFWorkbook workbook, int startColumnIndex, int mergedColumn,
			String academicYearSemesterName, String schoolName) {
		XSSFSheet sheet = workbook.getSheetAt(0);
		int titleRowIndex = 0;

		// 标题：xxx上课点名册
		sheet.addMergedRegion(new CellRangeAddress(0, 0, startColumnIndex, mergedColumn));
		Row titleRow = sheet.createRow(titleRowIndex++);
		titleRow.setHeightInPoints(25);
		Cell titleCell = titleRow.createCell(startColumnIndex);
		// String.valueOf turns a null school name into the text "null" instead of throwing.
		titleCell.setCellValue(new StringBuilder(String.valueOf(schoolName)).append("上课点名册").toString());
		titleCell.setCellStyle(buildCellStyle(workbook, CellStyle.ALIGN_CENTER, 16, true, false));

		// 时间：academicYearSemesterName
		sheet.addMergedRegion(new CellRangeAddress(1, 1, startColumnIndex, mergedColumn));
		Row academicYearSemesterRow = sheet.createRow(titleRowIndex++);
		Cell academicYearSemesterCell = academicYearSemesterRow.createCell(startColumnIndex);
		academicYearSemesterCell.setCellValue(academicYearSemesterName);
		academicYearSemesterCell.setCellStyle(buildCellStyle(workbook, CellStyle.ALIGN_CENTER, 10, true, false));

		// 留白
		sheet.createRow(titleRowIndex++);

		return titleRowIndex;
	}

	/**
	 * {@link #buildCellStyle(XSSFWorkbook, short, int, Boolean, Boolean)
	 * buildCellStyle(workbook, align, 10, false, true)}
	 */
	private XSSFCellStyle buildCellStyle(XSSFWorkbook workbook, short align) {
		// Shorthand for table cells: 10 pt, not bold, thin borders.
		return buildCellStyle(workbook, align, 10, false, true);
	}

	/**
	 * 构建单元格样式
	 */
	private XSSFCellStyle buildCellStyle(XSSFWorkbook workbook, short align, int fontSize, Boolean fontBold,
			Boolean border) {
		XSSFCellStyle style = workbook.createCellStyle();
		// 水平对齐方式
		style.setAlignment(align);
		// 垂直居中
		style.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		// 网格
		if (border) {
			style.setBorderLeft(CellStyle.BORDER_THIN);
			style.setBorderRight(CellStyle.BORDER_THIN);
			style.setBorderTop(CellStyle.BORDER_THIN);
			style.setBorderBottom(CellStyle.BORDER_THIN);
		}
		// 自动换行
		style.setWrapText(true);
		// 字体：宋体
		XSSFFont font = workbook.createFont();
		font.setFontName("宋体");
		if (fontSize > 0) {
			font.setFontHeightInPoints((short) fontSize);
		}
		font.setBold(fontBold);
		style.setFont(font);
		return style;
	}

	@Override
	public List<TeachclassChoiceItemDto> getListForTeachclassChoice(TeachclassChoiceQueryDto query) throws Exception {
		// The query must be non-null, with an academic year and a non-blank semester code;
		// otherwise BusinessException is thrown before the DAO is called.
		if (query != null && query.getAcademicYear() != null && !StringUtils.isBlank(query.getSemesterCode())) {
			List<TeachclassChoice> list = teachingclassChoiceDao.getList(query);
			List<TeachclassChoiceItemDto> resultList = new ArrayList<TeachclassChoiceItemDto>();
			if (list != null && list.size() > 0) {
				for (TeachclassChoice choice : list) {
					TeachclassChoiceItemDto itemDto = new TeachclassChoiceItemDto();
					BeanUtils.copyProperties(choice, itemDto);
					// For WeekType.ALL the week name is left empty. For any other value it is the
					// description that WeekType gives for that value.
					itemDto.setWeekName(choice.getSingleOrDoubleWeek() == WeekType.ALL.getValue()?"":WeekType.getDescribe(choice.getSingleOrDoubleWeek()));
					resultList.add(itemDto);
				}
				// Called only when at least one row was copied; an empty result comes back without
				// reaching the cache.
				dictionaryCache.setCache(resultList, TeachclassChoiceItemDto.class);
				return resultList;
			}
			return resultList;
		} else {
			throw new BusinessException("查询参数有误");
		}
	}

	@Override
	public List<TeachingChoiceClassDto> getCourseTeachingTaskTeachingClass(TeachclassChoiceQueryDto queryDto) throws Exception {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		// The teacher id and the authority flag are overwritten on the caller's queryDto with the
		// session user and false. This happens before validation, so it also happens when the
		// check below fails.
		queryDto.setTeacherId(userInfo.getUserId());
		queryDto.setIsAuthority(false);

		// The academic year, semester code and teaching class id must all be present; otherwise a
		// plain Exception is thrown, not a BusinessException.
		if (queryDto.getAcademicYear() != null && !StringUtils.isEmpty(queryDto.getSemesterCode())
				&& !StringUtils.isEmpty(queryDto.getTeachingClassId())) {

			List<TeachingChoiceClassDto> resultList = new ArrayList<>();

			List<TeachingChoiceClass> list = teachingChoiceClassDao.getList(queryDto);

			if(list!=null && list.size()>0){
				int index = 0;
				for(TeachingChoiceClass teachingChoiceClass:list){

					TeachingChoiceClassDto dto = new TeachingChoiceClassDto();
					BeanUtils.copyProperties(teachingChoiceClass, dto);

					// 1-based position in the DAO's order. These DTOs are not passed to the
					// dictionary cache, unlike the other list methods.
					index ++;
					dto.setIndex(index);
					resultList.add(dto);
				}

				return resultList;
			}
			return resultList;

		} else {
			throw new Exception("参数错误");
		}

	}
}
