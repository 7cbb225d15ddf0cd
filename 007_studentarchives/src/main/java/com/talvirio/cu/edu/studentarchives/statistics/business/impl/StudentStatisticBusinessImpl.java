/*
 * Builds in-school student headcount statistics and exports them as Excel workbooks. Count rows
 * for one academic year and semester come from IStudentCountDao. GradeStatistic matches them to
 * the enabled classes of each grade that are still within their education length, giving per-class
 * counts plus undergraduate and specialty totals per grade. getStudentNumberOfClass returns those
 * grade statistics directly, while getStudentNumberOfDepartment first groups the rows by
 * department and runs GradeStatistic once per department. Each export calls the matching query,
 * loads a fresh copy of the configured template, writes the shared title rows through buildHeader
 * and lays out its own table below them.
 */
package com.talvirio.cu.edu.studentarchives.statistics.business.impl;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.cu.edu.studentarchives.classmanage.business.IClassManageBusiness;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.ClassDto;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;
import com.talvirio.cu.edu.studentarchives.statistics.business.IStudentRollBusiness;
import com.talvirio.cu.edu.studentarchives.statistics.business.IStudentStatisticBusiness;
import com.talvirio.cu.edu.studentarchives.statistics.dao.IStudentCountDao;
import com.talvirio.cu.edu.studentarchives.statistics.dto.ClassStatisticDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.DepartmentStatisticDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.GradeStatisticDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentNumberOfClassDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentNumberOfDepartmentDto;
import com.talvirio.cu.edu.studentarchives.statistics.dto.QueryStudentRollDto;
import com.talvirio.cu.edu.studentarchives.student.business.IArchivesRegisterBusiness;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryArchivesRegisterDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.business.IGradeMajorBusiness;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.studentarchives.StatisticsOrderBy;
import com.talvirio.metadata.enumeration.studentarchives.TrainingLevelCode;
import com.talvirio.po.cu.edu.studentarchives.StudentCount;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.RegionUtil;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * The class-level annotation makes every public method run inside a Spring transaction.
 */
@Service
@Transactional
public class StudentStatisticBusinessImpl implements IStudentStatisticBusiness {
	@Resource
	private ISchoolBusiness schoolBusiness;

	@Resource
	private IStudentRollBusiness studentRollBusiness;

	/**
	 * Classpath location of the xlsx template, read from the 'config' bean's map by the SpEL
	 * expression; createWorkbook loads a separate copy from here for each export.
	 */
	@Value("#{config['template.studentarchives.studentNumber.export']}")
	private String exportStudentNumberTemplatePath;
	@Resource
	private IGradeMajorBusiness gradeMajorBusiness;

	@Resource
	private IClassManageBusiness classManageBusiness;

	@Resource
	private IArchivesRegisterBusiness archivesRegisterBusiness;

	/**
	 * Supplies the StudentCount rows read below, each carrying class id, department id, name and
	 * number, and a student count.
	 */
	@Resource
	private IStudentCountDao studentCountDao;

	/**
	 * Returns one GradeStatisticDto for each grade that has at least one qualifying class, in
	 * gradeList order. For each grade it fetches enabled classes of that grade and training level,
	 * keeps the ones still in school, and pairs each with the first count row whose class id
	 * matches. Grades with no qualifying class are dropped, so the result can be shorter than
	 * gradeList, and an empty list comes back when none qualify.
	 */
	private List<GradeStatisticDto> GradeStatistic(List<SelectDto> gradeList, List<StudentCount> students,
			Integer academicYear, String trainingLevelCode) {

		List<GradeStatisticDto> gradeStatisticList = new ArrayList<>();

		for (SelectDto gradeSelectDto : gradeList) {
			QueryClassDto queryClass = new QueryClassDto();
			queryClass.setIsEnabled(IsEnabled.Enable.getValue());
			queryClass.setGrade(Integer.valueOf(gradeSelectDto.getValue()));

			queryClass.setTrainingLevelCode(trainingLevelCode);
			List<ClassDto> classDtoList = classManageBusiness.getClassByQuery(queryClass, true);

			List<ClassDto> classInSchoolList = new ArrayList<>();
			for (ClassDto classDto : classDtoList) {

				Integer educationSys = classDto.getEducationSys();
				// A class is kept while its last year, grade plus education length minus one, has
				// not passed the academic year. Grade 2020 with a 4-year system ends in 2023, so
				// it is kept for academic year 2023 and dropped for 2024.
				if ((Integer.parseInt(gradeSelectDto.getValue()) + educationSys.intValue()-1) >= academicYear
						.intValue()) {
					classInSchoolList.add(classDto);
				}
			}

			int bachelorStudentTotal = 0;
			int specialistStudentTotal = 0;
			int studentTotal = 0;

			List<ClassStatisticDto> classStatisticList = new ArrayList<>();
			for (ClassDto classDto : classInSchoolList) {

				// With a null count list no class entries are built, but a grade with qualifying
				// classes is still emitted below with zero totals and an empty class list.
				if (students != null) {

					StudentCount classStudents = new StudentCount();

					// Linear search that stops at the first row for the class id, so only one row
					// per class is ever used.
					for (StudentCount student : students) {
						if (student.getClassId().equals(classDto.getClassId())) {
							classStudents = student;
							break;
						}
					}

					ClassStatisticDto classStatisticDto = new ClassStatisticDto();
					classStatisticDto.setStudentTotal(classStudents.getStudentCount() == null ? 0
							: classStudents.getStudentCount().intValue());
					classStatisticDto.setClassId(classDto.getClassId());
					classStatisticDto.setClassName(classDto.getClassName());
					classStatisticList.add(classStatisticDto);
					

					// Counts reach the grade totals only through these two buckets. A class whose
					// level is neither undergraduate nor specialty still shows its own count in
					// the class list but adds nothing to the grade's totals.
					if (classDto.getTrainingLevelCode().equals(TrainingLevelCode.Undergraduate.getValue())) {
						if (classStudents.getStudentCount() != null) {
							bachelorStudentTotal = bachelorStudentTotal + classStudents.getStudentCount().intValue();
						}
					} else if (classDto.getTrainingLevelCode().equals(TrainingLevelCode.Specialty.getValue())
							&& classStudents.getStudentCount() != null) {

						specialistStudentTotal = specialistStudentTotal + classStudents.getStudentCount().intValue();
					}
				}
			}

			if (classInSchoolList.size() > 0) {

				// The grade total is the sum of both buckets; for example, 120 undergraduates and
				// 45 specialty students give 165.
				studentTotal = bachelorStudentTotal + specialistStudentTotal;

				GradeStatisticDto gradeStatisticDto = new GradeStatisticDto();
				gradeStatisticDto.setGrade(Integer.valueOf(gradeSelectDto.getValue()));
				gradeStatisticDto.setBachelorStudentTotal(bachelorStudentTotal);
				gradeStatisticDto.setSpecialistStudentTotal(specialistStudentTotal);
				gradeStatisticDto.setStudentTotal(studentTotal);
				gradeStatisticDto.setClasses(classStatisticList);

				gradeStatisticList.add(gradeStatisticDto);
			}
		}

		return gradeStatisticList;
	}


	/**
	 * Per-class view of the whole school. It uses a single grade when the query names one,
	 * otherwise the grades in school for the year and semester. Count rows are requested in class
	 * order and filtered by the query's training level. Never returns null, because GradeStatistic
	 * always returns a list.
	 */
	@Override
	public List<GradeStatisticDto> getStudentNumberOfClass(QueryStudentNumberOfClassDto queryStatisticsStudentDto) {
		//获取年级列表
		List<SelectDto> gradeList = new ArrayList<>();

		// An explicit grade becomes a one-element list whose name and value are both the grade's
		// text; GradeStatistic later parses the value back into an integer.
		if(queryStatisticsStudentDto.getGrade()!=null){
			SelectDto gradeSelectDto = new SelectDto();
			gradeSelectDto.setName(queryStatisticsStudentDto.getGrade().toString());
			gradeSelectDto.setValue(queryStatisticsStudentDto.getGrade().toString());
			gradeList.add(gradeSelectDto);
		}else{
			QueryArchivesRegisterDto queryDto = new QueryArchivesRegisterDto();
			queryDto.setAcademicYear(queryStatisticsStudentDto.getAcademicYear());
			queryDto.setSemesterCode(queryStatisticsStudentDto.getSemesterCode());
			gradeList = archivesRegisterBusiness.getGradesInSchool(queryDto);
		}
		
		//查询在册名单
		QueryStudentRollDto queryStudentRollDto = new QueryStudentRollDto();
		// Count rows are keyed by the academic year and semester code joined with an underscore; a
		// null year or code turns into the text "null" inside that key.
		queryStudentRollDto.setAcademicYearSemester(queryStatisticsStudentDto.getAcademicYear()+"_"+queryStatisticsStudentDto.getSemesterCode());
		queryStudentRollDto.setTrainingLevelCode(queryStatisticsStudentDto.getTrainingLevelCode());
		List<StudentCount> studentCountList = studentCountDao.getList(queryStudentRollDto,StatisticsOrderBy.CLASSINFO.getDescribe());
		
		return GradeStatistic(gradeList, studentCountList, queryStatisticsStudentDto.getAcademicYear(), queryStatisticsStudentDto.getTrainingLevelCode());
	}

	/**
	 * Groups the semester's count rows by department and builds each department's grade breakdown
	 * and total. Returns null when the DAO returns null, and an empty list when it returns no
	 * rows.
	 */
	@Override
	public List<DepartmentStatisticDto> getStudentNumberOfDepartment(QueryStudentNumberOfDepartmentDto queryDto) {
		//获取年级
		List<SelectDto> gradeList = new ArrayList<>();

		if(queryDto.getGrade()!=null){
			SelectDto gradeSelectDto = new SelectDto();
			gradeSelectDto.setName(queryDto.getGrade().toString());
			gradeSelectDto.setValue(queryDto.getGrade().toString());
			gradeList.add(gradeSelectDto);
		}else{
			QueryArchivesRegisterDto queryGradeDto = new QueryArchivesRegisterDto();
			queryGradeDto.setAcademicYear(queryDto.getAcademicYear());
			queryGradeDto.setSemesterCode(queryDto.getSemesterCode());
			// Uses the two-argument lookup of grades in school, unlike the per-class query.
			gradeList = archivesRegisterBusiness.getGradesInSchool(queryGradeDto,true);
		}

		//获取学生在册
		QueryStudentRollDto queryStudentRollDto = new QueryStudentRollDto();
		queryStudentRollDto.setAcademicYearSemester(queryDto.getAcademicYear()+"_"+queryDto.getSemesterCode());
		// No training-level filter is set here. Rows come back in department order, and that order
		// becomes the order of departments in the result.
		List<StudentCount> studentCountList = studentCountDao.getList(queryStudentRollDto,StatisticsOrderBy.DEPARTMENT.getDescribe());
		if(studentCountList==null){
			return null;
		}
		//获取学院部信息列表：无重复的学院
		List<String> departmentIds = new ArrayList<>();
		List<String> departmentNames = new ArrayList<>();
		List<String> departmentNos = new ArrayList<>();
		if(studentCountList!=null && studentCountList.size()>0){
			for(StudentCount student: studentCountList){
				if(!departmentIds.contains(student.getDepartmentId())){
					departmentIds.add(student.getDepartmentId());	
					departmentNames.add(student.getDepartmentName());
					departmentNos.add(student.getDepartmentNo());
				}
			}		
		}
		List<DepartmentStatisticDto> departmentStatistices = new ArrayList<>();
		// For each department, its rows are collected and GradeStatistic runs on just that subset.
		// Each grade's class list still holds every qualifying class of the grade, and classes
		// with no row in this department show 0.
		for(int i = 0; i < departmentIds.size(); i++){
			List<StudentCount> departmentStudents = new ArrayList<>();	
			for(StudentCount student : studentCountList){
				if(student.getDepartmentId().equals(departmentIds.get(i))){
					departmentStudents.add(student);
				}
			}	
			
			DepartmentStatisticDto departmentStatistic = new DepartmentStatisticDto();		
			departmentStatistic.setDepartmentId(departmentIds.get(i));
			departmentStatistic.setDepartmentName(departmentNames.get(i));
			departmentStatistic.setDepartmentNo(departmentNos.get(i));
			//获取学院部年级统计信息
			List<GradeStatisticDto> gradeStatisticList = GradeStatistic(gradeList, departmentStudents,queryDto.getAcademicYear(),"");
			departmentStatistic.setGrades(gradeStatisticList);
			//设置学院部学生总人数
			Integer studentTotal = 0;
			for (GradeStatisticDto dradeStatistic : gradeStatisticList){
			    studentTotal = studentTotal + dradeStatistic.getStudentTotal();
			}
			departmentStatistic.setStudentTotal(studentTotal);
			departmentStatistices.add(departmentStatistic);
		}
		return departmentStatistices;
	}

	/**
	 * Lays out each grade as a pair of columns, class name and count, side by side under the
	 * header. Returns null when no grade qualifies, before any template is loaded.
	 */
	@Override
	public FileExportDto exportStudentNumberOfClass(QueryStudentNumberOfClassDto queryDto)throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException{
		List<GradeStatisticDto> gradeStatistics = getStudentNumberOfClass(queryDto);
		int gradeTotal = gradeStatistics.size();
		if (gradeTotal == 0) {
			return null;
		}
		//获取模板
		XSSFWorkbook workbook = createWorkbook(exportStudentNumberTemplatePath);
		XSSFSheet sheet = workbook.getSheetAt(0); //获取该excel文件的第一个sheet
        int startColumnIndex = 1;		
		// The title spans column 1 through gradeTotal * 2, the last column of the final grade
		// pair. With three grades the pairs sit at columns 1-2, 3-4 and 5-6, so the title spans 1
		// to 6.
		int titleRowIndex = buildHeader(workbook, startColumnIndex, 
			gradeTotal * 2, queryDto.getAcademicYearSemesterName());
		// Styles are built once and shared by every cell, because each buildCellStyle call adds a
		// new style and font to the workbook.
		XSSFCellStyle centerStyle = buildCellStyle(workbook,(short) 2);
		XSSFCellStyle leftStyle = buildCellStyle(workbook,(short) 1);
		XSSFCellStyle boldCenterStyle = buildCellStyle(workbook,(short) 2,true);
		Cell cell;
		// The grade with the most classes sets how many rows are needed.
		int maxClass = 0;
		for(GradeStatisticDto gradeStatistic : gradeStatistics){
			List<ClassStatisticDto> classes = gradeStatistic.getClasses();			
			if(maxClass < classes.size()){
				maxClass = classes.size();
			}
		}
        List<Row> rows = new ArrayList<>();
        // Rows are created up front because every grade's columns write into the same rows: one
        // row for the grade heading, one for the column titles, and one per class of the longest
        // grade. With grades of 3 and 5 classes that makes 7 rows, starting at sheet row 3.
        for (int i = 0; i < maxClass + 2; i++) {
			rows.add(sheet.createRow(titleRowIndex+i));
		}
        for(int i = 0; i < gradeStatistics.size(); i++){

        	// 合并单元格:年级合并两格，并且设置边框
        	int columnIndex = startColumnIndex + 2 * i;
			// Grade i occupies columns 1+2i and 2+2i; the first, wider column holds class names.
			sheet.setColumnWidth(columnIndex, 144* 64);
			sheet.setColumnWidth(columnIndex+1, 40* 64);
			CellRangeAddress cellRange = new CellRangeAddress(titleRowIndex, titleRowIndex,columnIndex, columnIndex+1);
			sheet.addMergedRegion(cellRange);
			// Borders are drawn on the merged region itself, because only the top-left cell of a
			// merge carries a style.
			RegionUtil.setBorderTop(1, cellRange, sheet, workbook);
			RegionUtil.setBorderLeft(1, cellRange, sheet, workbook);
			RegionUtil.setBorderRight(1, cellRange, sheet, workbook);
        	
			cell = rows.get(0).createCell(columnIndex);
			// The heading joins the grade and its total, so grade 2021 with 165 students reads
			// 2021级（165人）.
			cell.setCellValue(gradeStatistics.get(i).getGrade()+"级（"+gradeStatistics.get(i).getStudentTotal()+"人）");
			cell.setCellStyle(boldCenterStyle);
			List<ClassStatisticDto> classes = gradeStatistics.get(i).getClasses();
			
			//设置标题“班级（25个），人数”
			cell = rows.get(1).createCell(columnIndex);
			cell.setCellValue("班级（"+classes.size()+"个）");
			cell.setCellStyle(boldCenterStyle);
			cell = rows.get(1).createCell(columnIndex+1);
			cell.setCellValue("人数");
			cell.setCellStyle(centerStyle);
			
			// Class rows start at index 2 of the pre-created rows. A grade with fewer classes than
			// the longest one leaves the lower cells of its columns empty.
			int rowIndex = 2;
			for(ClassStatisticDto classStatistic : classes){
				cell = rows.get(rowIndex).createCell(columnIndex);
				cell.setCellValue(classStatistic.getClassName());
		        cell.setCellStyle(leftStyle);
		        cell = rows.get(rowIndex).createCell(columnIndex+1);
		        cell.setCellValue(classStatistic.getStudentTotal());
		        cell.setCellStyle(centerStyle);
		        rowIndex = rowIndex + 1;
			}
		}
        FileExportDto fileExportDto = new FileExportDto();
        fileExportDto.setWorkbook(workbook);
        // The download name carries a date stamp from DateUtils.
        fileExportDto.setFileName("按班级统计在校学生数_"+DateUtils.formatSimpleData()+".xlsx");
		return fileExportDto;
	}

	/**
	 * Never returns null: a null statistics list is treated as empty and still produces a workbook
	 * containing only the header.
	 */
	@Override
	public FileExportDto exportStudentNumberOfDepartment(QueryStudentNumberOfDepartmentDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		List<DepartmentStatisticDto> departmentStatistics = getStudentNumberOfDepartment(queryDto);
		if (departmentStatistics == null) {
			departmentStatistics = new ArrayList<>();
		}
		// Collects the distinct grades in the order they first appear across departments. This
		// order fixes the grade columns and the index used to place each count.
		List<Integer> grades = new ArrayList<>();
		for (DepartmentStatisticDto departmentStatistic : departmentStatistics){
			for (GradeStatisticDto grade : departmentStatistic.getGrades()){
				if (!grades.contains(grade.getGrade())){
					grades.add(grade.getGrade());
				}
			}
		}
		// A null flag counts as false, which picks the one-column-per-grade layout.
		Boolean containTrainingLevel = queryDto.getContainTrainingLevel()==null?false:queryDto.getContainTrainingLevel();

		XSSFWorkbook workbook=null;
		String fileName = null;
		// The same department-column width is used in both layouts.
		int departmentWidth = 144 * 64;
		int startColumnIndex = 1;
		if (containTrainingLevel){
			fileName = "按班级统计在校学生数（含培养层次）_" + DateUtils.formatSimpleData() + ".xlsx";
			workbook = exportDepartmentStatisticWithTrainingLevel(departmentStatistics, grades,
					queryDto.getAcademicYearSemesterName(), startColumnIndex,departmentWidth);
		}else {
			fileName = "按班级统计在校学生数_" + DateUtils.formatSimpleData() + ".xlsx";
			workbook = exportDepartmentStatistic(departmentStatistics, grades,
					queryDto.getAcademicYearSemesterName(), startColumnIndex,departmentWidth);
		}
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(workbook);
		fileExportDto.setFileName(fileName);
		return fileExportDto;
	}


	/**
	 * Flat layout: department label, one count column per grade, then the department total, ending
	 * with a totals row. The header spans grades.size() + 2 columns; with 4 grades it spans
	 * columns 1 to 6, with the label at 1, grades at 2 to 5 and the total at 6.
	 */
	private XSSFWorkbook exportDepartmentStatistic(List<DepartmentStatisticDto> departmentStatistics,
			List<Integer> grades, String academicYearSemesterName, int startColumnIndex, int departmentWidth)
			throws InvalidFormatException, IOException {
		XSSFWorkbook workbook = createWorkbook(exportStudentNumberTemplatePath);
		XSSFSheet sheet = workbook.getSheetAt(0); // 获取该excel文件的第一个sheet
		XSSFCellStyle centerStyle = buildCellStyle(workbook, (short) 2);
		XSSFCellStyle leftStyle = buildCellStyle(workbook, (short) 1);
		XSSFCellStyle rightStyle = buildCellStyle(workbook, (short) 3);
		int mergedColumn = grades.size() + 1 + 1;
		int titleRowIndex = buildHeader(workbook, startColumnIndex, mergedColumn, academicYearSemesterName);
		Row row;
		Cell cell;

		int departmentTotal = departmentStatistics.size();
		// With no departments, only the title rows are written.
		if (departmentTotal == 0) {
			return workbook;
		}

		int rowIndex = titleRowIndex;
		int columnIndex = startColumnIndex;
		sheet.setColumnWidth(startColumnIndex, departmentWidth);

		// The heading row goes at the index returned by buildHeader, which is 3.
		Row gradeRow = sheet.createRow(rowIndex++);
		cell = gradeRow.createCell(columnIndex++);
		cell.setCellValue("院(系)/部");
		cell.setCellStyle(centerStyle);
		for (Integer grade : grades) {
			cell = gradeRow.createCell(columnIndex++);
			cell.setCellValue(grade);
			cell.setCellStyle(centerStyle);
		}
		cell = gradeRow.createCell(columnIndex);
		cell.setCellValue("合并");
		cell.setCellStyle(centerStyle);

		// Running per-grade sums and an overall sum for the closing totals row, indexed the same
		// way as grades.
		int[] gradeStudentTotals = new int[grades.size()];
		int studentTotal = 0;
		for (int i = 0; i < departmentStatistics.size(); i++) {
			columnIndex = startColumnIndex;
			row = sheet.createRow(rowIndex++);
			cell = row.createCell(columnIndex++);
			// The label is the department number in brackets followed by the name.
			cell.setCellValue("["+departmentStatistics.get(i).getDepartmentNo()+"]"+departmentStatistics.get(i).getDepartmentName());
			cell.setCellStyle(leftStyle);

			List<GradeStatisticDto> gradeStatistics = departmentStatistics.get(i).getGrades();
			// Every count cell is created first with 0 and styled. A grade a department lacks
			// therefore reads 0, and getCell below finds an existing cell instead of null.
			for (int j = 0; j < grades.size(); j++) {
				cell = row.createCell(columnIndex++);
				cell.setCellValue(0);
				cell.setCellStyle(rightStyle);
			}
			cell = row.createCell(columnIndex++);
			cell.setCellValue(0);
			cell.setCellStyle(rightStyle);

			for(GradeStatisticDto gradeStatistic : gradeStatistics){
				// The column comes from the grade's position in grades. With grades [2021, 2022,
				// 2023], grade 2022 has index 1 and lands in column 1 + 1 + 1 = 3.
				int gradeIndex = grades.indexOf(gradeStatistic.getGrade());
				columnIndex = gradeIndex + startColumnIndex + 1;
				
				cell = row.getCell(columnIndex++);
				cell.setCellValue(gradeStatistic.getStudentTotal());  //人数总计

				 studentTotal = studentTotal + gradeStatistic.getStudentTotal();
				 gradeStudentTotals[gradeIndex] = gradeStudentTotals[gradeIndex] + gradeStatistic.getStudentTotal();

			}
			//合并列
			cell = row.getCell(startColumnIndex + 1 + grades.size());
			// The last column takes the department total computed in getStudentNumberOfDepartment.
			cell.setCellValue(departmentStatistics.get(i).getStudentTotal());
		}
		columnIndex = startColumnIndex;
		// The totals row sits directly after the last department row.
		row = sheet.createRow(rowIndex);
		cell = row.createCell(columnIndex++);
		cell.setCellValue("总计");
		cell.setCellStyle(centerStyle);

		for (int gradeStudentTotal : gradeStudentTotals) {
			cell = row.createCell(columnIndex++);
			cell.setCellValue(gradeStudentTotal);
			cell.setCellStyle(rightStyle);
		}

		cell = row.createCell(columnIndex);
		// The overall total equals the sum of department totals, since both add up the same grade
		// totals.
		cell.setCellValue(studentTotal);
		cell.setCellStyle(rightStyle);

		return workbook;
	}

	/**
	 * Training-level layout: each grade gets three columns, total, undergraduate and specialty,
	 * under a two-row heading. The header spans grades.size() * 3 + 2 columns; with 2 grades it
	 * spans 1 to 8, with the label at 1, grades at 2-4 and 5-7, and the total at 8.
	 */
	private XSSFWorkbook exportDepartmentStatisticWithTrainingLevel(List<DepartmentStatisticDto> departmentStatistics,
			List<Integer> grades, String academicYearSemesterName, int startColumnIndex, int departmentWidth)
			throws InvalidFormatException, IOException {
		XSSFWorkbook workbook = createWorkbook(exportStudentNumberTemplatePath);
		XSSFSheet sheet = workbook.getSheetAt(0); // 获取该excel文件的第一个sheet
		XSSFCellStyle centerStyle = buildCellStyle(workbook, (short) 2);
		XSSFCellStyle leftStyle = buildCellStyle(workbook, (short) 1);
		XSSFCellStyle rightStyle = buildCellStyle(workbook, (short) 3);
		int mergedColumn = grades.size() * 3 + 1 + 1;
		int titleRowIndex = buildHeader(workbook, startColumnIndex, mergedColumn, academicYearSemesterName);
		Row row;
		Cell cell;

		int departmentTotal = departmentStatistics.size();
		if (departmentTotal == 0) {
			return workbook;
		}

		int rowIndex = titleRowIndex;
		int columnIndex = startColumnIndex;
		sheet.setColumnWidth(startColumnIndex, departmentWidth);

		Row gradeRow = sheet.createRow(rowIndex++);
		Row trainingLevelRow = sheet.createRow(rowIndex++);
		// After both heading rows are created, rowIndex is 5, so rowIndex-2 and rowIndex-1 are the
		// grade row and the level row; the department label is merged down across both.
		CellRangeAddress cellRange = new CellRangeAddress(rowIndex-2, rowIndex-1,columnIndex, columnIndex);
		sheet.addMergedRegion(cellRange);	
		RegionUtil.setBorderLeft(1, cellRange, sheet, workbook);					
		cell = gradeRow.createCell(columnIndex++);						
		cell.setCellValue("院(系)/部");
		cell.setCellStyle(centerStyle);
	

		for (Integer grade : grades) {
			// Each grade label is merged across its three columns on the grade row, while the
			// level row below names each of those columns.
			cellRange = new CellRangeAddress(rowIndex-2, rowIndex-2,columnIndex, columnIndex+2);
			sheet.addMergedRegion(cellRange);
			RegionUtil.setBorderTop(1, cellRange, sheet, workbook);
			cell = gradeRow.createCell(columnIndex);
			cell.setCellValue(grade);
			cell.setCellStyle(centerStyle);				
			cell = trainingLevelRow.createCell(columnIndex++);
			cell.setCellValue("共计");
			cell.setCellStyle(centerStyle);
			cell = trainingLevelRow.createCell(columnIndex++);
			cell.setCellValue("本科");
			cell.setCellStyle(centerStyle);
			cell = trainingLevelRow.createCell(columnIndex++);
			cell.setCellValue("专科");
			cell.setCellStyle(centerStyle);
		}

		
		// The total column's heading is likewise merged down across both heading rows.
		cellRange = new CellRangeAddress(rowIndex-2, rowIndex-1,columnIndex, columnIndex);
		sheet.addMergedRegion(cellRange);	
		RegionUtil.setBorderRight(1, cellRange, sheet, workbook);	
		
		cell = gradeRow.createCell(columnIndex);					
		cell.setCellValue("合并");
		cell.setCellStyle(centerStyle);

		// Three running sums per grade: gradeIndex*3 holds the total, +1 undergraduates and +2
		// specialty students, matching the column order.
		int[] gradeStudentTotals = new int[grades.size() * 3];
		int studentTotal = 0;
		for (int i = 0; i < departmentStatistics.size(); i++) {
			columnIndex = startColumnIndex;
			row = sheet.createRow(rowIndex++);
			cell = row.createCell(columnIndex++);
			cell.setCellValue("["+departmentStatistics.get(i).getDepartmentNo()+"]"+departmentStatistics.get(i).getDepartmentName());
			cell.setCellStyle(leftStyle);

			List<GradeStatisticDto> gradeStatistics = departmentStatistics.get(i).getGrades();
			// As in the flat layout, zero-filled cells let getCell below find every target cell,
			// and a missing grade shows 0 in all three columns.
			for (int j = 0; j < grades.size(); j++) {
				  cell =row.createCell(columnIndex++);
				  cell.setCellValue(0);				
					cell.setCellStyle(rightStyle);
					cell =row.createCell(columnIndex++);
					cell.setCellValue(0);	
					cell.setCellStyle(rightStyle);
					cell =row.createCell(columnIndex++);
					cell.setCellValue(0);	
					cell.setCellStyle(rightStyle);
			}
			cell =row.createCell(columnIndex++);
			cell.setCellValue(0);	
			cell.setCellStyle(rightStyle);
			

			for(GradeStatisticDto gradeStatistic : gradeStatistics){
				int gradeIndex = grades.indexOf(gradeStatistic.getGrade());
				// The grade at index 1 starts at column 1*3 + 1 + 1 = 5 and fills columns 5, 6 and
				// 7.
				columnIndex = gradeIndex * 3 + startColumnIndex + 1;
				
				cell = row.getCell(columnIndex++);
				cell.setCellValue(gradeStatistic.getStudentTotal());  //人数总计
				cell = row.getCell(columnIndex++);
				cell.setCellValue(gradeStatistic.getBachelorStudentTotal());
				cell = row.getCell(columnIndex++);
				cell.setCellValue(gradeStatistic.getSpecialistStudentTotal());
				
				 studentTotal = studentTotal + gradeStatistic.getStudentTotal();
				 gradeStudentTotals[gradeIndex * 3] = gradeStudentTotals[gradeIndex * 3] + gradeStatistic.getStudentTotal();
				 gradeStudentTotals[gradeIndex * 3 + 1] = gradeStudentTotals[gradeIndex * 3 + 1]
						 + gradeStatistic.getBachelorStudentTotal();
				 gradeStudentTotals[gradeIndex * 3 + 2] = gradeStudentTotals[gradeIndex * 3 + 2]
						 + gradeStatistic.getSpecialistStudentTotal();
			}
			//合并列
			cell = row.getCell(startColumnIndex + 1 + 3 * grades.size());
			// The department total goes in column 1 + 1 + 3n, after all grade triples.
			cell.setCellValue(departmentStatistics.get(i).getStudentTotal());
		}
		columnIndex = startColumnIndex;
		row = sheet.createRow(rowIndex);
		cell = row.createCell(columnIndex++);
		cell.setCellValue("总计");
		cell.setCellStyle(centerStyle);

		for (int gradeStudentTotal : gradeStudentTotals) {
			cell = row.createCell(columnIndex++);
			cell.setCellValue(gradeStudentTotal);
			cell.setCellStyle(rightStyle);
		}

		cell = row.createCell(columnIndex);
		cell.setCellValue(studentTotal);
		cell.setCellStyle(rightStyle);

		return workbook;
	}
	/**
	 * Resolves the classpath resource to a file path and opens the workbook from it. Each call
	 * gives a separate workbook, so exports never share sheets. ResourceUtils.getFile throws
	 * FileNotFoundException when the URL is not a plain file, such as a resource inside a jar.
	 */
	private XSSFWorkbook createWorkbook(String config) throws InvalidFormatException, IOException {
		String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(config)).getAbsolutePath();
		return new XSSFWorkbook(new File(path));
	}

	/**
	 * Writes the school title on row 0 and the year-semester name on row 1, both merged from
	 * startColumnIndex to mergedColumn. It leaves row 2 blank and returns 3, the first free row. A
	 * missing school record leaves the title as only the fixed suffix.
	 */
	private int buildHeader(XSSFWorkbook workbook, int startColumnIndex, int mergedColumn,
			String academicYearSemesterName) {
		XSSFSheet sheet = workbook.getSheetAt(0);  //获取第一个sheet页
		int titleRowIndex = 0;
		SchoolDto schoolDto = schoolBusiness.getItem();
		String schoolName = schoolDto == null ? "" : schoolDto.getSchoolName();
		// 设置第一行 页眉
		sheet.addMergedRegion(new CellRangeAddress(0, 0, startColumnIndex, mergedColumn));
		Row titleRow = sheet.createRow(titleRowIndex++);
		titleRow.setHeightInPoints(85);
		Cell titleCell = titleRow.createCell(startColumnIndex);
		titleCell.setCellValue(schoolName + "在校学生人数分布情况统计表");
		
		// Title rows use larger or bold text with no border, unlike the table cells.
		titleCell.setCellStyle(buildCellStyle(workbook,(short) 2,16,true,false));
		// 设置第二行 页眉
		sheet.addMergedRegion(new CellRangeAddress(1, 1, startColumnIndex, mergedColumn));
		Row academicYearSemesterRow = sheet.createRow(titleRowIndex++);
		Cell academicYearSemesterCell = academicYearSemesterRow.createCell(startColumnIndex);
		academicYearSemesterCell.setCellValue(academicYearSemesterName);
		academicYearSemesterCell.setCellStyle(buildCellStyle(workbook,(short) 2,10,true,false));
		//设置第三行，加一个空行
		sheet.createRow(titleRowIndex++);
		return titleRowIndex;
	}

	/**
	 * Table-cell variant with font size 10, all borders and no bold.
	 */
	private XSSFCellStyle buildCellStyle(XSSFWorkbook workbook, short align) {
		return buildCellStyle(workbook, align, 10, false,true);
	}

	private XSSFCellStyle buildCellStyle(XSSFWorkbook workbook, short align, Boolean bold) {
		return buildCellStyle(workbook, align, 10, bold,true);
	}

	/**
	 * Creates a new style and font on every call, so callers build each style once and reuse it.
	 * Text always wraps, and the four borders are set only when border is true. A fontSize of 0 or
	 * less keeps the default font height. Both flags are unboxed, so passing null for either
	 * throws NullPointerException.
	 */
	private XSSFCellStyle buildCellStyle(XSSFWorkbook workbook, short align, int fontSize, Boolean bold, Boolean border) {
		XSSFCellStyle style = workbook.createCellStyle();
		style.setAlignment(align);
		style.setVerticalAlignment((short) 1);
		if (border){
			style.setBorderLeft((short) 1);
			style.setBorderRight((short) 1);
			style.setBorderTop((short) 1);
			style.setBorderBottom((short) 1);
		}
		style.setWrapText(true);
		XSSFFont font = workbook.createFont();
		font.setFontName("宋体");
		if (fontSize > 0) {
			font.setFontHeightInPoints((short) fontSize);
		}
		font.setBold(bold);
		style.setFont(font);

		return style;
	}
}
