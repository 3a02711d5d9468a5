-- Schema and seed rows of jumpManager.db (sqlite3 jumpManager.db < src/main/resources/jumpManager.sql)

-- Arrived jump tickets
CREATE TABLE Tickets (
    TicketID    TEXT PRIMARY KEY,
    Subject     TEXT,
    UserID      TEXT,
    Date        TEXT,
    Solution    TEXT,
    Comments    TEXT,
    Environment TEXT
);

-- Created jump tickets, each triggered by an arrived one
CREATE TABLE TicketsCreated (
    TicketID      TEXT PRIMARY KEY,
    TriggerTicket TEXT,
    Subject       TEXT,
    Date          TEXT,
    AffectedGroup TEXT,
    SO            TEXT,
    IRT           TEXT,
    Comments      TEXT,
    Environment   TEXT,
    UserID        TEXT
);

-- Rights: 0 user, 1 admin, 2 disabled
CREATE TABLE Users (
    UserID   TEXT PRIMARY KEY,
    UserName TEXT,
    Rights   INTEGER NOT NULL DEFAULT 0
);

-- Status: O open, C closed, F forced to close by an admin
CREATE TABLE Sessions (
    SessionID  INTEGER PRIMARY KEY AUTOINCREMENT,
    UserID     TEXT,
    LoginTime  TEXT,
    LogoutTime TEXT,
    Status     TEXT
);

CREATE TABLE Catalog (
    Key   TEXT PRIMARY KEY,
    Value TEXT
);

-- Ticket name prefixes with the full length of a ticket name; the first row is the default
CREATE TABLE TicketNames (
    Prefix TEXT PRIMARY KEY,
    Length INTEGER
);

CREATE TABLE Trigrams (
    Trigram TEXT PRIMARY KEY
);

CREATE TABLE Environments (
    Environment TEXT PRIMARY KEY
);

-- Affectation: groups and SOs stored under an IRT
CREATE TABLE AffectedGroups (
    IRT           TEXT,
    AffectedGroup TEXT,
    PRIMARY KEY (IRT, AffectedGroup)
);

CREATE TABLE SOs (
    IRT TEXT,
    SO  TEXT,
    PRIMARY KEY (IRT, SO)
);

INSERT INTO Users VALUES ('ADMIN', 'Administrator', 1);

INSERT INTO Catalog VALUES ('VER', 'v1.9');
INSERT INTO Catalog VALUES ('APP', 'Jump Tickets Manager v1.9');
INSERT INTO Catalog VALUES ('HLP', 'README.md');
INSERT INTO Catalog VALUES ('ARH', 'archive/');

INSERT INTO TicketNames VALUES ('P20IN-', 12);

INSERT INTO Trigrams VALUES ('JMP');
INSERT INTO Trigrams VALUES ('TKT');
INSERT INTO Trigrams VALUES ('SUP');

INSERT INTO Environments VALUES ('BGE');
INSERT INTO Environments VALUES ('DEV');
INSERT INTO Environments VALUES ('HML');
INSERT INTO Environments VALUES ('INT');
INSERT INTO Environments VALUES ('PRD');

INSERT INTO AffectedGroups VALUES ('IRT-NET', 'Network');
INSERT INTO AffectedGroups VALUES ('IRT-DB', 'Database');
INSERT INTO SOs VALUES ('IRT-NET', 'SO-NET');
INSERT INTO SOs VALUES ('IRT-DB', 'SO-DBA');
