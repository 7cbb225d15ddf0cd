/*
 * Builds student archive card data and exports it as one Excel workbook per class, packed into a
 * single zip. getPagedList and getList both copy student fields into StudentArchivesDto, attach
 * that student's alien change records whose deal status is PASS, and add the school name. When a
 * student has no such records, both methods add one placeholder record whose documentSymbol is a
 * single space. export calls getList, keeps only the classes that contain at least one returned
 * student, opens a fresh copy of the configured template for each of those classes and adds one
 * card sheet per student. The workbooks go into a dated folder under the classpath root, and that
 * folder is then zipped into a sibling zip folder; both folders are deleted and recreated at the
 * start of every export.
 */
package com.talvirio.cu.edu.studentarchives.statistics.business.impl;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.ZipUtils;
import com.talvirio.cu.edu.studentarchives.alienchange.business.IAlienChangeRecordBusiness;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.AlienChangeRecordDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeRecordDto;
import com.talvirio.cu.edu.studentarchives.classmanage.business.IClassManageBusiness;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.ClassDto;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;
import com.talvirio.cu.edu.studentarchives.statistics.business.IArchivesCardBusiness;
import com.talvirio.cu.edu.studentarchives.statistics.dto.StudentArchivesDto;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeStatus;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.major.business.IMajorBusiness;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;
import com.talvirio.udf.user.business.IUserBusiness;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.RegionUtil;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.codehaus.plexus.util.FileUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

/**
 * 学生档案类型业务层
 * 
 * 类名：ArchivesCardBusinessImpl
 * 描述：学生档案类型业务层
 */
@Service
@Transactional
public class ArchivesCardBusinessImpl implements IArchivesCardBusiness{

    @Resource
    private DictionaryCache dictionaryCache;
    @Resource
    private IUserBusiness userBusiness;
    @Resource
    private IMajorBusiness majorBusiness;
    @Resource
    private IDictionaryBusiness dictionaryBusiness;
    @Resource
    private IDepartmentBusiness departmentbusiness;
    @Resource
    private IStudentBusiness studentBusiness;
    @Resource
    private IClassManageBusiness classManageBusiness;
    @Resource
    private IAlienChangeRecordBusiness alienChangeRecordBusiness;
    @Resource
    private ISchoolBusiness schoolBusiness;

    /**
     * Classpath-relative location of the Excel template, read from the
     * template.studentarchives.archivesCard.export key of the config bean. export resolves it
     * through the class loader, so the template must be on the classpath; otherwise getResource
     * yields null and resolving the path fails before any file is written.
     */
    @Value("#{config['template.studentarchives.archivesCard.export']}")
    private String exportArchivesCardTemplatePath;
    /**
     * Only the first student on the requested page becomes a card, and any other students on that
     * page are ignored. With pageSize 1, pageIndex steps through the matching students one at a
     * time, and totalRows reports how many there are.
     */
    @Override
    public StudentArchivesDto getPagedList(QueryStudentDto queryStudentDto, int pageIndex, int pageSize) {
        QueryAlienChangeRecordDto queryAlienChangeRecordDto = new QueryAlienChangeRecordDto();
        StudentArchivesDto studentArchivesDto = new StudentArchivesDto();
        Page<StudentDto> studentList = studentBusiness.getPagedList(queryStudentDto, pageIndex, pageSize);
        // On an empty page the DTO keeps its defaults: no student fields, no totalRows and a null
        // userId, which sends control to the placeholder-only branch below.
        if(studentList.getList().size()>0){
            StudentDto stuDto = studentList.getList().get(0);
            // copyProperties copies same-named readable/writable properties from StudentDto, which
            // is how the card gets the student's userId, classId, names and dates without setting
            // each one.
            BeanUtils.copyProperties(stuDto, studentArchivesDto);
            studentArchivesDto.setTotalRows(studentList.getTotalRows());
        }
        // With one argument, isNoneEmpty is true only when userId is neither null nor the empty
        // string, so the record query runs only for a real user.
        if(StringUtils.isNoneEmpty(studentArchivesDto.getUserId())){
            queryAlienChangeRecordDto.setUserId(studentArchivesDto.getUserId());
            // The card lists only records whose deal status equals AlienChangeStatus.PASS; records
            // in any other state are left off.
            queryAlienChangeRecordDto.setDealStatus(AlienChangeStatus.PASS.getValue());
            List<AlienChangeRecordDto> alienChangeList = alienChangeRecordBusiness.getRegisterList(queryAlienChangeRecordDto);
            AlienChangeRecordDto alienChangeRecordDto = new AlienChangeRecordDto();
            // The placeholder keeps the returned list from ever being empty. Its only set field is
            // a single-space documentSymbol, so it shows as a blank row rather than as a real
            // record.
            alienChangeRecordDto.setDocumentSymbol(" ");
            // The placeholder is added only when the query found nothing; with one or more
            // approved records, the list is returned exactly as getRegisterList produced it.
            if(alienChangeList.size()==0){
                alienChangeList.add(alienChangeRecordDto);
            }
            studentArchivesDto.setAlienChangeList(alienChangeList);
        }else{
            // Without a userId there is no student to look up, so the list holds only the
            // placeholder record.
            List<AlienChangeRecordDto> alienChangeList = new ArrayList<>();
            AlienChangeRecordDto alienChangeRecordDto = new AlienChangeRecordDto();
            alienChangeRecordDto.setDocumentSymbol(" ");
            alienChangeList.add(alienChangeRecordDto);
            studentArchivesDto.setAlienChangeList(alienChangeList);
        }
        // The school record is optional; if getItem returns null, schoolName stays unset on the
        // card.
        SchoolDto schoolDto = schoolBusiness.getItem();
        if(schoolDto!=null){
            studentArchivesDto.setSchoolName(schoolDto.getSchoolName());
        }
        return studentArchivesDto;
    }

    /**
     * Returns one card per student matching the query, in the order given by getListByCondition.
     * Unlike getPagedList, it fetches the approved records in one call and groups them in memory,
     * so the cost is one query plus a students × records scan instead of one query per student.
     */
    @Override
    public List<StudentArchivesDto> getList(QueryStudentDto queryStudentDto) {
        QueryAlienChangeRecordDto queryAlienChangeRecordDto = new QueryAlienChangeRecordDto();
        List<StudentDto> studentList = studentBusiness.getListByCondition(queryStudentDto);
        List<StudentArchivesDto> studentArchivesList = new ArrayList<>();
        SchoolDto schoolDto = schoolBusiness.getItem();
        // Only dealStatus is set on this query, with no userId. The records that come back are
        // matched to students by userId in the loop below.
        queryAlienChangeRecordDto.setDealStatus(AlienChangeStatus.PASS.getValue());
        List<AlienChangeRecordDto> alienChangeList = alienChangeRecordBusiness.getRegisterList(queryAlienChangeRecordDto);

        // The school lookup and the record query run once, before the loop, and each card reuses
        // their results.
        for (StudentDto studentDto : studentList) {
            StudentArchivesDto studentArchivesDto = new StudentArchivesDto();
            BeanUtils.copyProperties(studentDto, studentArchivesDto);
            List<AlienChangeRecordDto> alienChangeByUserList = new ArrayList<>();
            for (AlienChangeRecordDto alienChangeByUser : alienChangeList) {
                // Records are attached by exact userId equality and keep the order getRegisterList
                // returned them in. getUserId() is dereferenced on every student, so each student
                // here must carry a userId.
                if(studentDto.getUserId().equals(alienChangeByUser.getUserId())){
                    alienChangeByUserList.add(alienChangeByUser);
                }

            }
            // Each student gets its own placeholder instance, and it is added only when no record
            // matched. As a result, every card that export receives has at least one alien change
            // row.
            AlienChangeRecordDto alienChangeRecordDto = new AlienChangeRecordDto();
            alienChangeRecordDto.setDocumentSymbol(" ");
            if(alienChangeByUserList.size()==0){
                alienChangeByUserList.add(alienChangeRecordDto);
            }
            // The list passed to setAlienChangeList is new for each student, so no two cards share
            // the same record list object.
            studentArchivesDto.setAlienChangeList(alienChangeByUserList);
            if(schoolDto!=null){
                studentArchivesDto.setSchoolName(schoolDto.getSchoolName());
            }
            studentArchivesList.add(studentArchivesDto);
        }
        return studentArchivesList;
    }

    /**
     * Produces the zip of per-class card workbooks. The returned DTO has file and fileName set
     * only when zipping succeeds. The template path and the workbook loading can throw out of this
     * method, but failures to write a workbook or to zip are only printed.
     */
    @Override
    public FileExportDto export(QueryStudentDto queryStudentDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
 // 获取上下文路径
        String path = ResourceUtils.getFile(getClass().getClassLoader().getResource(exportArchivesCardTemplatePath)).getAbsolutePath();
        // getResource("") is the classpath root, and generated files are placed there; the
        // template path above is resolved the same way. ResourceUtils.getFile accepts only
        // file-system URLs, so a root packed inside a jar makes it throw FileNotFoundException.
        String tomcatPath = ResourceUtils.getFile(getClass().getClassLoader().getResource("")).getAbsolutePath();

        // The dated output folder and the zip folder are removed first, so workbooks and zips left
        // from an earlier run under the same formatSimpleData value are not included again. Every
        // path in this method calls DateUtils.formatSimpleData() again, and the folder, the
        // workbook paths and the zip name only match when each call returns the same string.
        FileUtils.deleteDirectory(new File(tomcatPath+"/学生学籍卡_"+DateUtils.formatSimpleData()));
        FileUtils.deleteDirectory(new File(tomcatPath+"/zip"));
        FileExportDto fileExportDto = new FileExportDto();
     //学生学籍卡 文件夹
        File fileExcel = new File(tomcatPath+"/学生学籍卡_"+DateUtils.formatSimpleData());
        // This folder receives every class workbook and is then zipped as a whole, so it must
        // contain only this run's files.
        fileExcel.mkdirs();
     //压缩文件
        File fileZip = new File(tomcatPath+"/zip");
        // The zip is written to its own folder, outside the directory being compressed.
        fileZip.mkdirs();
        // Card data is loaded once here; the class filter and the per-class sheet loop below both
        // scan this same list.
        List<StudentArchivesDto> classStudentList = getList(queryStudentDto);
        //获取班级
        QueryClassDto classQuery = new QueryClassDto();
        // The class query uses only the grade, department and major of the student query. Other
        // student criteria do not narrow the classes, which is why the classes are checked against
        // the students next.
        classQuery.setGrade(queryStudentDto.getGrade());
        classQuery.setDepartmentId(queryStudentDto.getDepartmentId());
        classQuery.setMajorId(queryStudentDto.getMajorId());
        List<ClassDto> classList = classManageBusiness.getClassByQuery( classQuery);

        //筛选班级
        List<ClassDto> haveStudentClassList = new ArrayList<>();
        // A class is kept if at least one card carries its classId, and the break stops the inner
        // scan at the first match so no class is added twice. For example, classes A, B and C with
        // students only in A and C give [A, C], and B gets no workbook. Cards whose classId is not
        // in classList get no sheet anywhere.
        for (ClassDto classDto : classList) {
            for (StudentArchivesDto studentArchivesDto : classStudentList) {
                if(classDto.getClassId().equals(studentArchivesDto.getClassId())){
                    haveStudentClassList.add(classDto);
                    break;
                }
            }
        }
        
        // Each kept class gets its own workbook, opened fresh from the template file, so sheets
        // from one class never carry over into another class's file.
        for (ClassDto haveStudentClassDto : haveStudentClassList) {
            //所有班级循环查询
            XSSFWorkbook workbook = new XSSFWorkbook(path);
            // In POI, cell styles and fonts belong to a single workbook, so both styles are
            // rebuilt for every class workbook. The title style has thin borders on all four
            // sides.
            XSSFCellStyle styleTitle = workbook.createCellStyle();            
            styleTitle.setAlignment(XSSFCellStyle.ALIGN_CENTER);// 创建一个居中格式
            styleTitle.setVerticalAlignment(XSSFCellStyle.VERTICAL_BOTTOM);
            styleTitle.setBorderLeft(XSSFCellStyle.BORDER_THIN);// 左
            styleTitle.setBorderRight(XSSFCellStyle.BORDER_THIN); // 右
            styleTitle.setBorderTop(XSSFCellStyle.BORDER_THIN); // 上
            styleTitle.setBorderBottom(XSSFCellStyle.BORDER_THIN); // 下

            //字体
            XSSFFont font1 = workbook.createFont();
            // The title font is 20 point bold and is used only for the merged heading cell of each
            // card.
            font1.setFontHeightInPoints((short) 20);
             font1.setBold(true);//加粗
            styleTitle.setFont(font1); 
            
            //样式-内容
            XSSFCellStyle styleContent = workbook.createCellStyle();
            // The content style has the same alignment and thin borders as the title style but a
            // plain 10 point font. Every label and value cell on the card uses it.
            styleContent.setAlignment(XSSFCellStyle.ALIGN_CENTER);// 创建一个居中格式
            styleContent.setVerticalAlignment(XSSFCellStyle.VERTICAL_BOTTOM);
            styleContent.setBorderLeft(XSSFCellStyle.BORDER_THIN);// 左
            styleContent.setBorderRight(XSSFCellStyle.BORDER_THIN); // 右
            styleContent.setBorderTop(XSSFCellStyle.BORDER_THIN); // 上
            styleContent.setBorderBottom(XSSFCellStyle.BORDER_THIN); // 下
            
            XSSFFont font2 = workbook.createFont();
            font2.setFontHeightInPoints((short) 10);
            styleContent.setFont(font2); 

            // i counts the card sheets already added to this workbook. Its only use is to make the
            // hide step run exactly once, before the first card sheet.
            int i = 0;
            // Students are scanned in getList order, and only those whose classId equals this
            // class's id get a sheet, so the sheets follow the order of the student query.
            for (int j = 0; j < classStudentList.size(); j++) {
                if(haveStudentClassDto.getClassId().equals(classStudentList.get(j).getClassId())){

                    //当前班级的学生
                    XSSFSheet sheet = null;
                    // The template's first sheet is hidden once per workbook, just before the
                    // first card sheet is created. A kept class always has at least one student,
                    // so this step always runs. In POI, visibility state 2 is very hidden, and
                    // Excel's unhide menu does not list such a sheet.
                    if(i==0){
                        workbook.setSheetHidden(0, 2);
                    }
                    i++;
                    // The sheet name is studentName followed directly by studentNo, with no
                    // separator. POI rejects a name that is already used in the workbook, so every
                    // name-plus-number pair within a class must be unique. A null part appears in
                    // the name as the text null.
                    sheet = workbook.createSheet(classStudentList.get(j).getStudentName()+classStudentList.get(j).getStudentNo());
                    // Rows 0 and 1 across columns 0 to 7 form one merged title cell, which makes
                    // the card eight columns wide. Only the top-left cell of a merged region is
                    // shown, so the value and style go on cell (0,0).
                    sheet.addMergedRegion(new CellRangeAddress(0, 1, 0, 7)); 
                    Row rowTitle = sheet.createRow(0);
                    Cell cellTitle = rowTitle.createCell(0); 
                    // If getItem returned null, schoolName is null and the title starts with the
                    // text null, because Java string concatenation writes null as text.
                    cellTitle.setCellValue(classStudentList.get(j).getSchoolName()+"学生学籍卡");
                    cellTitle.setCellStyle(styleTitle);

                      // Rows 2 to 4 hold three label/value pairs each, in columns 0-1, 2-3 and
                      // 4-5.
                      Row row1 = sheet.createRow(2);

                      Cell cell10 = row1.createCell(0);
                      cell10.setCellValue("学号");
                      cell10.setCellStyle(styleContent);
                      Cell cell11 = row1.createCell(1);
                      cell11.setCellValue(classStudentList.get(j).getStudentNo());
                      cell11.setCellStyle(styleContent);
                      Cell cell12 = row1.createCell(2);
                      cell12.setCellValue("姓名");
                      cell12.setCellStyle(styleContent);
                      Cell cell13 = row1.createCell(3);
                      cell13.setCellValue(classStudentList.get(j).getStudentName());
                      cell13.setCellStyle(styleContent);
                      Cell cell14 = row1.createCell(4);
                      cell14.setCellValue("性别");
                      cell14.setCellStyle(styleContent);
                      Cell cell15 = row1.createCell(5);
                      cell15.setCellValue(classStudentList.get(j).getSexName());
                      cell15.setCellStyle(styleContent);
                      // Columns 6 and 7 of rows 2 to 9 are merged into one block. No value is
                      // written into it, so it stays empty beside the personal details.
                      sheet.addMergedRegion(new CellRangeAddress(2, 9, 6, 7)); 
                      
                      Row row3 = sheet.createRow(3);

                      Cell cell30 = row3.createCell(0);
                      cell30.setCellValue("出生日期");
                      cell30.setCellStyle(styleContent);
                      Cell cell31 = row3.createCell(1);
                      // One yyyy-MM-dd formatter serves the birthday, entrance date and alien
                      // change date cells of this card. Null dates are written as an empty string
                      // instead of being passed to the formatter.
                      SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM-dd");
                      if(classStudentList.get(j).getBirthday()!=null){
                          cell31.setCellValue(fmt.format(classStudentList.get(j).getBirthday()));
                      }else{
                          cell31.setCellValue("");
                      }
                      cell31.setCellStyle(styleContent);
                      Cell cell32 = row3.createCell(2);
                      cell32.setCellValue("籍贯");
                      cell32.setCellStyle(styleContent);
                      Cell cell33 = row3.createCell(3);
                      cell33.setCellValue(classStudentList.get(j).getNativePlace());
                      cell33.setCellStyle(styleContent);
                      Cell cell34 = row3.createCell(4);
                      cell34.setCellValue("民族");
                      cell34.setCellStyle(styleContent);
                      Cell cell35 = row3.createCell(5);
                      cell35.setCellValue(classStudentList.get(j).getNationName());
                      cell35.setCellStyle(styleContent);
                      
                      Row row4 = sheet.createRow(4);
                      
                      Cell cell40 = row4.createCell(0);
                      cell40.setCellValue("政治面貌");
                      cell40.setCellStyle(styleContent);
                      Cell cell41 = row4.createCell(1);
                      cell41.setCellValue(classStudentList.get(j).getPoliticalStatusName());
                      cell41.setCellStyle(styleContent);
                      Cell cell42 = row4.createCell(2);
                      cell42.setCellValue("入学方式");
                      cell42.setCellStyle(styleContent);
                      Cell cell43 = row4.createCell(3);
                      cell43.setCellValue(classStudentList.get(j).getEntranceWayName());
                      cell43.setCellStyle(styleContent); 
                      Cell cell44 = row4.createCell(4);
                      cell44.setCellValue("入学日期");
                      cell44.setCellStyle(styleContent);
                      Cell cell45 = row4.createCell(5);
                      
                      // The entrance date follows the same rule as the birthday: a date produces
                      // text such as 2020-09-01, and null produces an empty cell.
                      if(classStudentList.get(j).getEntranceDate()!=null){
                          cell45.setCellValue(fmt.format(classStudentList.get(j).getEntranceDate()));
                      }else{
                          cell45.setCellValue("");
                      }
                      cell45.setCellStyle(styleContent);
                      
                      Row row5 = sheet.createRow(5);
                      
                      Cell cell50 = row5.createCell(0);
                      cell50.setCellValue("身份证号");
                      cell50.setCellStyle(styleContent);
                      // From row 5 to row 9, the middle value spans columns 1 to 3. The label
                      // stays in column 0 and the second pair in columns 4-5, so these rows have
                      // two pairs instead of three.
                      sheet.addMergedRegion(new CellRangeAddress(5, 5, 1, 3)); 
                      Cell cell51 = row5.createCell(1);
                      cell51.setCellValue(classStudentList.get(j).getIdCard());
                      cell51.setCellStyle(styleContent);

                      // A cell style draws borders only on the top-left cell of a merged range, so
                      // RegionUtil adds the bottom and right edges of the whole range. Border
                      // value 1 is POI's thin border, matching BORDER_THIN in the styles; the top
                      // and left edges come from the first cell's own style.
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(5, 5, 1, 3), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(5, 5, 1, 3), sheet, workbook);
                      Cell cell54 = row5.createCell(4);
                      cell54.setCellValue("来源");
                      cell54.setCellStyle(styleContent);
                      Cell cell55 = row5.createCell(5);
                      cell55.setCellValue(classStudentList.get(j).getStudentOriginName());
                      cell55.setCellStyle(styleContent);
                      
                      Row row6 = sheet.createRow(6);
                      
                      Cell cell60 = row6.createCell(0);
                      cell60.setCellValue("院系");
                      cell60.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(6, 6, 1, 3)); 
                      Cell cell61 = row6.createCell(1);
                      cell61.setCellValue(classStudentList.get(j).getDepartmentName());
                      cell61.setCellStyle(styleContent);

                      RegionUtil.setBorderBottom(1, new CellRangeAddress(6, 6, 1, 3), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(6, 6, 1, 3), sheet, workbook);
                      Cell cell64 = row6.createCell(4);
                      cell64.setCellValue("培养层次");
                      cell64.setCellStyle(styleContent);
                      Cell cell65 = row6.createCell(5);
                      cell65.setCellValue(classStudentList.get(j).getTrainingLevelName());
                      cell65.setCellStyle(styleContent);
                      
                      Row row7 = sheet.createRow(7);
                      
                      Cell cell70 = row7.createCell(0);
                      cell70.setCellValue("专业");
                      cell70.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(7, 7, 1, 3)); 
                      Cell cell71 = row7.createCell(1);
                      cell71.setCellValue(classStudentList.get(j).getMajorName());
                      cell71.setCellStyle(styleContent);

                      RegionUtil.setBorderBottom(1, new CellRangeAddress(7, 7, 1, 3), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(7, 7, 1, 3), sheet, workbook);
                      Cell cell74 = row7.createCell(4);
                      cell74.setCellValue("学制");
                      cell74.setCellStyle(styleContent);
                      Cell cell75 = row7.createCell(5);
                      // educationSystem is written as a numeric cell through intValue(), so any
                      // fraction is truncated and the value must be present, since intValue() on
                      // null throws NullPointerException.
                      cell75.setCellValue(classStudentList.get(j).getEducationSystem().intValue());
                      cell75.setCellStyle(styleContent);
                      
                      Row row8 = sheet.createRow(8);
                      
                      Cell cell80 = row8.createCell(0);
                      cell80.setCellValue("行政班级");
                      cell80.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(8, 8, 1, 3)); 
                      Cell cell81 = row8.createCell(1);
                      cell81.setCellValue(classStudentList.get(j).getClassName());
                      cell81.setCellStyle(styleContent);

                      RegionUtil.setBorderBottom(1, new CellRangeAddress(8, 8, 1, 3), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(8, 8, 1, 3), sheet, workbook);
                      Cell cell84 = row8.createCell(4);
                      cell84.setCellValue("家庭电话");
                      cell84.setCellStyle(styleContent);
                      Cell cell85 = row8.createCell(5);
                      cell85.setCellValue(classStudentList.get(j).getContactPhone());
                      cell85.setCellStyle(styleContent);
                      
                      Row row9 = sheet.createRow(9);
                      
                      Cell cell90 = row9.createCell(0);
                      cell90.setCellValue("家庭住址");
                      cell90.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(9, 9, 1, 3)); 
                      Cell cell91 = row9.createCell(1);
                      cell91.setCellValue(classStudentList.get(j).getAddress());
                      cell91.setCellStyle(styleContent);

                      RegionUtil.setBorderBottom(1, new CellRangeAddress(9, 9, 1, 3), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(9, 9, 1, 3), sheet, workbook);
                      Cell cell94 = row9.createCell(4);
                      cell94.setCellValue("家庭邮编");
                      cell94.setCellStyle(styleContent);
                      Cell cell95 = row9.createCell(5);
                      cell95.setCellValue(classStudentList.get(j).getPostalCode());
                      cell95.setCellStyle(styleContent);
                      
                      // Row 10 is the reward section heading and spans all eight columns. Row 11
                      // holds its column headers, with the first and last headers each spread over
                      // two merged columns.
                      sheet.addMergedRegion(new CellRangeAddress(10, 10, 0, 7)); 
                      Row row10 = sheet.createRow(10);
                      
                      Cell cell100 = row10.createCell(0);
                      cell100.setCellValue("奖励情况");
                      cell100.setCellStyle(styleContent);

                      RegionUtil.setBorderBottom(1, new CellRangeAddress(10, 10, 0, 7), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(10, 10, 0, 7), sheet, workbook);
                      sheet.addMergedRegion(new CellRangeAddress(11, 11, 0, 1)); 
                      Row row11 = sheet.createRow(11);
                      
                      Cell cell110 = row11.createCell(0);
                      cell110.setCellValue("奖励名称");
                      cell110.setCellStyle(styleContent);

                      RegionUtil.setBorderBottom(1, new CellRangeAddress(11, 11, 0, 1), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(11, 11, 0, 1), sheet, workbook);
                      Cell cell112 = row11.createCell(2);
                      cell112.setCellValue("学年学期");
                      cell112.setCellStyle(styleContent);
                      Cell cell113 = row11.createCell(3);
                      cell113.setCellValue("奖励日期");
                      cell113.setCellStyle(styleContent);
                      Cell cell114 = row11.createCell(4);
                      cell114.setCellValue("奖励级别");
                      cell114.setCellStyle(styleContent);
                      Cell cell115 = row11.createCell(5);
                      cell115.setCellValue("奖励等级");
                      cell115.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(11, 11, 6, 7)); 
                      Cell cell116 = row11.createCell(6);
                      cell116.setCellValue("颁奖单位");
                      cell116.setCellStyle(styleContent);
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(11, 11, 6, 7), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(11, 11, 6, 7), sheet, workbook);
                      // jCount fixes the reward table at one body row, and every later row index
                      // is offset by it. With jCount 1, the reward body is row 12, the alien
                      // change heading row 13, its header row 14, and records start at row 15.
                      int jCount = 1;
                      for (int i2 = 0; i2 < jCount; i2++) {
                          // Each reward body row holds styled empty cells in the same 0-1, 2, 3,
                          // 4, 5, 6-7 layout as header row 11, so the grid has borders even though
                          // it has no values.
                          Row row12 = sheet.createRow(12+i2);
                          
                          sheet.addMergedRegion(new CellRangeAddress(12+i2, 12+i2, 0, 1)); 
                          Cell cell120 = row12.createCell(0);
                          cell120.setCellValue("");
                          cell120.setCellStyle(styleContent); 

                          Cell cell122 = row12.createCell(2);  
                          cell122.setCellValue("");
                          cell122.setCellStyle(styleContent);
                          Cell cell123 = row12.createCell(3); 
                          cell123.setCellValue("");
                          cell123.setCellStyle(styleContent);
                          Cell cell124 = row12.createCell(4);
                          cell124.setCellValue("");
                          cell124.setCellStyle(styleContent);
                          Cell cell125 = row12.createCell(5);
                          cell125.setCellValue("");
                          cell125.setCellStyle(styleContent);
                          sheet.addMergedRegion(new CellRangeAddress(12+i2, 12+i2, 6, 7)); 
                          Cell cell126 = row12.createCell(6);
                          cell126.setCellValue("");
                          cell126.setCellStyle(styleContent);

                          RegionUtil.setBorderBottom(1, new CellRangeAddress(12+i2, 12+i2, 0, 1), sheet, workbook);
                          RegionUtil.setBorderRight(1, new CellRangeAddress(12+i2, 12+i2, 0, 1), sheet, workbook);
                          RegionUtil.setBorderBottom(1, new CellRangeAddress(12+i2, 12+i2, 6, 7), sheet, workbook);
                          RegionUtil.setBorderRight(1, new CellRangeAddress(12+i2, 12+i2, 6, 7), sheet, workbook);

                         
                      }
                      
                      sheet.addMergedRegion(new CellRangeAddress(12+jCount, 12+jCount, 0, 7)); 
                      Row row13 = sheet.createRow(12+jCount);
                      
                      Cell cell130 = row13.createCell(0);
                      cell130.setCellValue("异动情况");
                      cell130.setCellStyle(styleContent);

                      RegionUtil.setBorderBottom(1, new CellRangeAddress(12+jCount, 12+jCount, 0, 7), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(12+jCount, 12+jCount, 0, 7), sheet, workbook);
                      
                      //异动情况            异动文号   异动日期   异动类别    异动原因
                      sheet.addMergedRegion(new CellRangeAddress(13+jCount, 13+jCount, 0, 1)); 
                      // The alien change header has four columns, each a pair of merged cells
                      // (0-1, 2-3, 4-5, 6-7). Every pair gets a bottom border, but only the last
                      // pair gets a right border; the inner dividers come from the left border in
                      // each pair's top-left cell style.
                      Row row231 = sheet.createRow(13+jCount);
                      
                      Cell cell231 = row231.createCell(0);
                      cell231.setCellValue("异动文号");
                      cell231.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(13+jCount, 13+jCount, 2, 3)); 
                      Cell cell232 = row231.createCell(2);
                      cell232.setCellValue("异动日期");
                      cell232.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(13+jCount, 13+jCount, 4, 5)); 
                      Cell cell233 = row231.createCell(4);
                      cell233.setCellValue("异动类别");
                      cell233.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(13+jCount, 13+jCount, 6, 7)); 
                      Cell cell234 = row231.createCell(6);
                      cell234.setCellValue("异动原因");
                      cell234.setCellStyle(styleContent);
                      
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(13+jCount, 13+jCount, 0, 1), sheet, workbook);
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(13+jCount, 13+jCount, 2, 3), sheet, workbook);
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(13+jCount, 13+jCount, 4, 5), sheet, workbook);
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(13+jCount, 13+jCount, 6, 7), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(13+jCount, 13+jCount, 6, 7), sheet, workbook);
                      
                      // yCount is the number of alien change rows on this card. It is at least 1
                      // because getList pads empty lists, and every row after the records moves
                      // down by it. For example, with jCount 1 and two records, the records fill
                      // rows 15 and 16, the punishment heading lands on row 17, its header on row
                      // 18 and its blank row on row 19.
                      int yCount = classStudentList.get(j).getAlienChangeList().size();
                      // Each record row uses the same four merged column pairs as the header row
                      // above it, so the values line up under their headings.
                      for (int i2 = 0; i2 < classStudentList.get(j).getAlienChangeList().size(); i2++) {
                          sheet.addMergedRegion(new CellRangeAddress(14+jCount+i2, 14+jCount+i2, 0, 1)); 
                          Row row12 = sheet.createRow(14+jCount+i2);
                          
                          Cell cell121 = row12.createCell(0);
                          // The placeholder's single-space documentSymbol is written here, so a
                          // card without approved records shows one bordered row that looks blank.
                          // Its date is null, so the date cell gets an empty string.
                          if(classStudentList.get(j).getAlienChangeList().get(i2).getDocumentSymbol()!=null){
                              cell121.setCellValue(classStudentList.get(j).getAlienChangeList().get(i2).getDocumentSymbol());
                          }else{
                              cell121.setCellValue("");
                          }
                          cell121.setCellStyle(styleContent);

                          sheet.addMergedRegion(new CellRangeAddress(14+jCount+i2, 14+jCount+i2, 2, 3)); 
                          Cell cell124 = row12.createCell(2);
                          if(classStudentList.get(j).getAlienChangeList().get(i2).getAlienChangeDate()!=null){
                              cell124.setCellValue(fmt.format(classStudentList.get(j).getAlienChangeList().get(i2).getAlienChangeDate()));
                          }else{
                              cell124.setCellValue("");
                          }
                          cell124.setCellStyle(styleContent);
                          sheet.addMergedRegion(new CellRangeAddress(14+jCount+i2, 14+jCount+i2, 4, 5)); 
                          Cell cell125 = row12.createCell(4);
                          cell125.setCellValue(classStudentList.get(j).getAlienChangeList().get(i2).getAlienChangeCategoryCodeName());
                          cell125.setCellStyle(styleContent);
                          sheet.addMergedRegion(new CellRangeAddress(14+jCount+i2, 14+jCount+i2, 6, 7)); 
                          Cell cell126 = row12.createCell(6);
                          cell126.setCellValue(classStudentList.get(j).getAlienChangeList().get(i2).getAlienChangeReasonCodeName());
                          cell126.setCellStyle(styleContent);

                          RegionUtil.setBorderBottom(1, new CellRangeAddress(14+jCount+i2, 14+jCount+i2, 0, 1), sheet, workbook);
                          RegionUtil.setBorderBottom(1, new CellRangeAddress(14+jCount+i2, 14+jCount+i2, 2, 3), sheet, workbook);
                          RegionUtil.setBorderBottom(1, new CellRangeAddress(14+jCount+i2, 14+jCount+i2, 4, 5), sheet, workbook);
                          RegionUtil.setBorderBottom(1, new CellRangeAddress(14+jCount+i2, 14+jCount+i2, 6, 7), sheet, workbook);
                          RegionUtil.setBorderRight(1, new CellRangeAddress(14+jCount+i2, 14+jCount+i2, 6, 7), sheet, workbook);

                         
                      }

                      //处分情况
                      sheet.addMergedRegion(new CellRangeAddress(14+jCount+yCount, 14+jCount+yCount, 0, 7)); 
                      // The punishment section starts right after the last record row. Because its
                      // row index depends on yCount, a longer alien change list pushes the whole
                      // section down.
                      Row row25 = sheet.createRow(14+jCount+yCount);
                      
                      Cell cell25 = row25.createCell(0);
                      cell25.setCellValue("处分情况");
                      cell25.setCellStyle(styleContent);

                      RegionUtil.setBorderBottom(1, new CellRangeAddress(14+jCount+yCount, 14+jCount+yCount, 0, 7), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(14+jCount+yCount, 14+jCount+yCount, 0, 7), sheet, workbook);
                      
                    //处分情况            处分名称   处分原因   处分文号    撤销日期
                      sheet.addMergedRegion(new CellRangeAddress(15+jCount+yCount, 15+jCount+yCount, 0, 1)); 
                      // The punishment header uses the same four merged column pairs, with the
                      // same border rule, as the alien change header.
                      Row row26 = sheet.createRow(15+jCount+yCount);
                      
                      Cell cell261 = row26.createCell(0);
                      cell261.setCellValue("处分名称");
                      cell261.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(15+jCount+yCount, 15+jCount+yCount, 2, 3)); 
                      Cell cell262 = row26.createCell(2);
                      cell262.setCellValue("处分原因");
                      cell262.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(15+jCount+yCount, 15+jCount+yCount, 4, 5)); 
                      Cell cell263 = row26.createCell(4);
                      cell263.setCellValue("处分文号");
                      cell263.setCellStyle(styleContent);
                      sheet.addMergedRegion(new CellRangeAddress(15+jCount+yCount, 15+jCount+yCount, 6, 7)); 
                      Cell cell264 = row26.createCell(6);
                      cell264.setCellValue("撤销日期");
                      cell264.setCellStyle(styleContent);
                      
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(15+jCount+yCount, 15+jCount+yCount, 0, 1), sheet, workbook);
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(15+jCount+yCount, 15+jCount+yCount, 2, 3), sheet, workbook);
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(15+jCount+yCount, 15+jCount+yCount, 4, 5), sheet, workbook);
                      RegionUtil.setBorderBottom(1, new CellRangeAddress(15+jCount+yCount, 15+jCount+yCount, 6, 7), sheet, workbook);
                      RegionUtil.setBorderRight(1, new CellRangeAddress(15+jCount+yCount, 15+jCount+yCount, 6, 7), sheet, workbook);

                      // Like the reward table, the punishment table always has exactly one styled
                      // empty body row, at 16+jCount+yCount. That row is the last one on the card.
                      for (int i2 = 0; i2 < 1; i2++) {
                          sheet.addMergedRegion(new CellRangeAddress(16+jCount+yCount+i2, 16+jCount+yCount+i2, 0, 1)); 
                          Row row12 = sheet.createRow(16+jCount+yCount+i2);
                          
                          Cell cell121 = row12.createCell(0);
                          cell121.setCellValue("");
                          cell121.setCellStyle(styleContent); 

                          sheet.addMergedRegion(new CellRangeAddress(16+jCount+yCount+i2, 16+jCount+yCount+i2, 2, 3)); 
                          Cell cell124 = row12.createCell(2); 
                          cell124.setCellValue("");
                          cell124.setCellStyle(styleContent);
                          sheet.addMergedRegion(new CellRangeAddress(16+jCount+yCount+i2, 16+jCount+yCount+i2, 4, 5)); 
                          Cell cell125 = row12.createCell(4);
                          cell125.setCellValue("");
                          cell125.setCellStyle(styleContent);
                          sheet.addMergedRegion(new CellRangeAddress(16+jCount+yCount+i2, 16+jCount+yCount+i2, 6, 7)); 
                          Cell cell126 = row12.createCell(6);
                          cell126.setCellValue("");
                          cell126.setCellStyle(styleContent);

                          RegionUtil.setBorderBottom(1, new CellRangeAddress(16+jCount+yCount+i2, 16+jCount+yCount+i2, 0, 1), sheet, workbook);
                          RegionUtil.setBorderBottom(1, new CellRangeAddress(16+jCount+yCount+i2, 16+jCount+yCount+i2, 2, 3), sheet, workbook);
                          RegionUtil.setBorderBottom(1, new CellRangeAddress(16+jCount+yCount+i2, 16+jCount+yCount+i2, 4, 5), sheet, workbook);
                          RegionUtil.setBorderBottom(1, new CellRangeAddress(16+jCount+yCount+i2, 16+jCount+yCount+i2, 6, 7), sheet, workbook);
                          RegionUtil.setBorderRight(1, new CellRangeAddress(16+jCount+yCount+i2, 16+jCount+yCount+i2, 6, 7), sheet, workbook);
                      }
                }
            }
            // The workbook is saved in the dated folder as the class name followed by 学籍卡.xlsx.
            // FileOutputStream replaces an existing file, so two kept classes with the same
            // className end up as one file holding the later class.
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(tomcatPath+"/学生学籍卡_"+DateUtils.formatSimpleData()+"/"+haveStudentClassDto.getClassName()+"学籍卡.xlsx");
                workbook.write(fileOutputStream);
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // ZipUtils.zip is given the dated source folder, the zip folder and the archive name.
            // The DTO then points at that archive inside the zip folder, with the same name
            // offered for download.
            ZipUtils.zip(tomcatPath+"/学生学籍卡_"+DateUtils.formatSimpleData(), tomcatPath+"/zip", "学生学籍卡_"+DateUtils.formatSimpleData()+".zip");
            fileExportDto.setFile(new File(tomcatPath+"/zip"+File.separatorChar+"学生学籍卡_"+DateUtils.formatSimpleData()+".zip"));
            fileExportDto.setFileName("学生学籍卡_"+DateUtils.formatSimpleData()+".zip");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileExportDto;
    }
}
